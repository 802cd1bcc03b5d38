/*
 * Builds the app's server requests and queues them through a RequestBuilder. Most request methods
 * follow the same path: getUrl joins the shared host, the path and an endpoint, and
 * getRequestString wraps the method's body and a fresh header into one JSON document. That JSON
 * goes to buildAndAddRequest along with the response class and an int tag. Replies come back as
 * Message objects to DataHandler, which forwards them to the DataResponse given to the
 * constructor, on the thread whose Looper created the handler. The host fields are fixed once at
 * class load, and App.DEBUG_SERVER switches them to a test server. base, sinaStatuses and
 * getHtmlSrc skip the JSON wrapping.
 */
package cn.ixrolix.soccer.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.bean.AppGetStartPicResponse;
import cn.ixrolix.soccer.bean.BaseRequest;
import cn.ixrolix.soccer.bean.BaseRequestBody;
import cn.ixrolix.soccer.bean.BaseRequestHeader;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.bean.CommentGetTotalNumListResponse;
import cn.ixrolix.soccer.bean.CommentReplyCommentListRequestBody;
import cn.ixrolix.soccer.bean.CommentReplyCommentListResponse;
import cn.ixrolix.soccer.bean.CommentReplyListRequestBody;
import cn.ixrolix.soccer.bean.CommentReplyListResponse;
import cn.ixrolix.soccer.bean.GoodsTradeDynamicCategoryRequestBody;
import cn.ixrolix.soccer.bean.GoodsTradeDynamicCategoryResponse;
import cn.ixrolix.soccer.bean.GoodsTradeGoodsSignatureGenuineRequestBody;
import cn.ixrolix.soccer.bean.GoodsTradeGoodsSignatureGenuineResponse;
import cn.ixrolix.soccer.bean.GoodsTradeGoodsTradeListRequestBody;
import cn.ixrolix.soccer.bean.GoodsTradeGoodsTradeListResponse;
import cn.ixrolix.soccer.bean.GoodsTradeSelectItemsRequestBody;
import cn.ixrolix.soccer.bean.GoodsTradeSelectItemsResponse;
import cn.ixrolix.soccer.bean.GoodsTradeSellercatsListGetRequsetBody;
import cn.ixrolix.soccer.bean.GoodsTradeSellercatsListGetResponse;
import cn.ixrolix.soccer.bean.IntegralAddRequestBody;
import cn.ixrolix.soccer.bean.NewsArticleDetailRequestBody;
import cn.ixrolix.soccer.bean.NewsArticleDetailResponse;
import cn.ixrolix.soccer.bean.NewsArticleListRequestBody;
import cn.ixrolix.soccer.bean.NewsArticleListResponse;
import cn.ixrolix.soccer.bean.NewsCollectionAddRequestBody;
import cn.ixrolix.soccer.bean.NewsCollectionDeleteRequestBody;
import cn.ixrolix.soccer.bean.NewsColumnListRequestBody;
import cn.ixrolix.soccer.bean.NewsColumnListResponse;
import cn.ixrolix.soccer.bean.NewsCommentAddRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentDeleteRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentListRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentListResponse;
import cn.ixrolix.soccer.bean.NewsCommentPraiseRequestBody;
import cn.ixrolix.soccer.bean.NewsCommentReportRequestBody;
import cn.ixrolix.soccer.bean.NewsImgDetailRequestBody;
import cn.ixrolix.soccer.bean.NewsImgDetailResponse;
import cn.ixrolix.soccer.bean.NewsTopicAllRequestBody;
import cn.ixrolix.soccer.bean.NewsTopicAllResponse;
import cn.ixrolix.soccer.bean.NewsTopicListRequestBody;
import cn.ixrolix.soccer.bean.NewsTopicListResponse;
import cn.ixrolix.soccer.bean.SinaStatusesResponse;
import cn.ixrolix.soccer.bean.SmsGetVerifyCodeRequestBody;
import cn.ixrolix.soccer.bean.SnsHotRequestBody;
import cn.ixrolix.soccer.bean.SnsHotResponse;
import cn.ixrolix.soccer.bean.SnsSubjectQueryRequestBody;
import cn.ixrolix.soccer.bean.SnsSubjectQueryResponse;
import cn.ixrolix.soccer.bean.UserChangePwdRequestBody;
import cn.ixrolix.soccer.bean.UserCheckAccountRequestBody;
import cn.ixrolix.soccer.bean.UserCollectionListRequestBody;
import cn.ixrolix.soccer.bean.UserCollectionListResponse;
import cn.ixrolix.soccer.bean.UserFootmarkListRequestBody;
import cn.ixrolix.soccer.bean.UserFootmarkListResponse;
import cn.ixrolix.soccer.bean.UserForgetPwdRequestBody;
import cn.ixrolix.soccer.bean.UserGetUserInfoResponse;
import cn.ixrolix.soccer.bean.UserIntegralAddRequestBody;
import cn.ixrolix.soccer.bean.UserLoginRequestBody;
import cn.ixrolix.soccer.bean.UserLoginResponse;
import cn.ixrolix.soccer.bean.UserRegRequestBody;
import cn.ixrolix.soccer.bean.UserRegResponse;
import cn.ixrolix.soccer.bean.UserUpdateUserInfoRequestBody;
import cn.ixrolix.soccer.bean.UserUpdateUserPhotoRequestBody;
import cn.ixrolix.soccer.encode.SignatureUtil;
import cn.ixrolix.soccer.helper.GsonHelper;
import cn.ixrolix.soccer.util.AppUtil;
import cn.ixrolix.soccer.util.ClickUtil;
import cn.ixrolix.soccer.util.DeviceUtil;

import com.android.volley.Request;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

public class RequestAdapter {
    private final Context mContext;
    /**
     * Held strongly here, while DataHandler keeps only a weak reference to the same callback.
     */
    private final DataResponse mDataResponse;

    /**
     * 服务器域名和服务器api路径 新域名的出现需要在此添加
     */

    public static String SERVER_HOST = "https://api.sportsnews.example/";
    /**
     * Static and not final so the static block can replace these values at class load. getUrl
     * reads them on every call, so any later assignment changes every URL built after it.
     */
    public static String SERVER_PATH = "soccer-api/";
    public static String SERVER_ARTICLE_PREFIX = "https://m.sportsnews.example";

    /**
     * Stays null when the constructor runs on a thread without a Looper, and is then passed as
     * null to RequestBuilder.
     */
    private DataHandler mDataHandler;
    private RequestBuilder mRequestBuilder;
    /**
     * The shared instance from GsonHelper; in this class only getRequestString uses it.
     */
    private Gson mGson;

    static {
        // Runs once at class load, after the field initializers, so a debug build has swapped in
        // the test host before any URL is built. SERVER_ARTICLE_PREFIX then becomes the test host
        // followed by "soccercms", with the host's trailing slash as the separator.
        if (App.DEBUG_SERVER) {
            SERVER_HOST = "http://testapi.sportsnews.example:88/";
            SERVER_PATH = "soccer-api/";
            SERVER_ARTICLE_PREFIX = SERVER_HOST + "soccercms";
        }
    }

    /**
     * 服务器响应回调
     */
    public interface DataResponse {
        /**
         * Receives each Message that DataHandler handles, on the thread whose Looper created that
         * handler.
         */
        void callback(Message msg);
    }

    /**
     * 界面网络及业务操作
     */
    public interface DataRequest {
        /***
         * 初始化界面
         */
        void initView();

        /**
         * 提交全局功能数据
         */
        void submitData();


        /**
         * 获取界面数据-首次访问/切换tab/重试
         *
         * @param actionType 操作标识
         */
        void getData(int actionType);

        /**
         * 刷新界面数据
         */
        void refreshData();

        /**
         * 加载更多界面数据
         */
        void loadMoreData();
    }

    /**
     * api路径后附加的校验参数，当前为空
     */
    public static String getSign() {
        // Nothing is appended, so the result is empty and getUrl takes its plain branch. Anything
        // appended here would be placed directly after the action, with no separator added.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    private String getUrl(String action) {
        String url = null;
        // getSign is called twice, once to test it and once to append it, so it must return the
        // same value on both calls. Example: getUrl("user/login") gives SERVER_HOST +
        // "soccer-api/" + "user/login".
        if (!TextUtils.isEmpty(getSign())) {
            url = SERVER_HOST + SERVER_PATH + action + getSign();
        } else {
            url = SERVER_HOST + SERVER_PATH + action;
        }
        return url;
    }

    private BaseRequestHeader getBaseRequestHeader() {
        // The same id is sent as requestId and is also the input to SignatureUtil, which ties the
        // signature to this request's id. The header is rebuilt for every request body.
        String requestId = DeviceUtil.getUUID();

        // The token is read when the request is built, so a login or logout affects the next
        // request without recreating the adapter.
        String tokenId = App.get().getTokenId();
        // The version code is sent as a decimal string; for example, version code 12 is sent as
        // "12".
        String appVersion = String.valueOf(AppUtil.getVersionCode(App.get()));
        String signature = SignatureUtil.getSignature(requestId);

        BaseRequestHeader header = new BaseRequestHeader();
        header.setRequestId(requestId);
        header.setTokenId(tokenId);
        header.setAppVersion(appVersion);
        header.setSignature(signature);
        return header;
    }

    /**
     * Header and body go into one BaseRequest, and Gson serializes it into the JSON text that
     * RequestEntity sends as the request body.
     */
    private String getRequestString(BaseRequestBody body) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setHeader(getBaseRequestHeader());
        baseRequest.setBody(body);
        return mGson.toJson(baseRequest);
    }

    /**
     * The tag goes to RequestBuilder, which cancelAll delegates to. Requests use the app-wide
     * queue from App, not anything derived from the context.
     */
    public RequestAdapter(Object tag, Context context, DataResponse dataResponse) {
        mContext = context;
        mDataResponse = dataResponse;

        // Handler's no-argument constructor needs the current thread's Looper and throws without
        // one. The handler is therefore made only when myLooper is non-null; build the adapter on
        // a Looper thread, usually the main thread.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            if (mDataHandler == null) {
                mDataHandler = new DataHandler(mDataResponse);
            }
        }

        // Built after the handler so it receives the handler just made; creating it earlier would
        // pass null.
        mRequestBuilder = new RequestBuilder(tag, App.get().getRequestQueue(), mDataHandler);

        mGson = GsonHelper.get();
    }


    /**
     * Delegates to the RequestBuilder that was built with this adapter's tag.
     */
    public void cancelAll() {
        mRequestBuilder.cancelAll();
    }

    /**
     * Request tag used by userCheckAccount.
     */
    public static final int USER_CHECK_ACCOUNT = 411;
    /**
     * Unlike the JSON methods, this sends no header or signature. The action goes to the "base"
     * endpoint as a single parameter named "base", and the request is tagged BASE (0).
     */
    public void base(String action) {
        String url = getUrl("base");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.addParam("base", action);
        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, BASE);
    }

    /**
     * Declared after base(), but as a static constant it can still be used there.
     */
    public static final int BASE = 0;
    /**
     * 获取新浪微博公共时间线
     */
    public static final int SINA_STATUSES = 259;
    /**
     * Calls Weibo's public timeline directly instead of going through getUrl. It is a GET with the
     * page number appended and a fixed 20 items per page, and no header or signature is attached.
     */
    public void sinaStatuses(int page) {

        String url = "https://api.weibo.com/2/statuses/public_timeline.json?source=YOUR_WEIBO_APP_KEY&count=20&page=" + page;
        RequestEntity requestEntity = new RequestEntity(url);
        requestEntity.setMethodCode(Request.Method.GET);

        mRequestBuilder.buildAndAddRequest(requestEntity, SinaStatusesResponse.class, SINA_STATUSES);
    }

    /**
     * 用户检查账号
     */
    public static final int USER_REG = 412;
    /**
     * Tagged USER_CHECK_ACCOUNT (411, declared above base). The reply is parsed as the generic
     * BaseResponse.
     */
    public void userCheckAccount(UserCheckAccountRequestBody requestBody) {
        String url = getUrl("user/checkAccount");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, USER_CHECK_ACCOUNT);
    }

    /**
     * 用户注册
     */
    public static final int USER_LOGIN = 413;
    /**
     * Tagged USER_REG (412), with UserRegResponse as the reply type instead of BaseResponse.
     */
    public void userReg(UserRegRequestBody requestBody) {
        String url = getUrl("user/reg");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, UserRegResponse.class, USER_REG);
    }

    /**
     * 用户登陆
     */
    public static final int USER_LOGIN_OUT = 414;
    /**
     * Tagged USER_LOGIN (413). The header still carries whatever token App held before this login.
     */
    public void userLogin(UserLoginRequestBody requestBody) {
        String url = getUrl("user/login");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, UserLoginResponse.class, USER_LOGIN);
    }

    /**
     * 登陆退出
     */
    public static final int USER_CHANGE_PWD = 415;
    /**
     * Takes a bare BaseRequestBody with no endpoint-specific type and is tagged USER_LOGIN_OUT
     * (414).
     */
    public void userLoginOut(BaseRequestBody requestBody) {
        String url = getUrl("user/loginout");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, USER_LOGIN_OUT);
    }

    /**
     * 用户修改密码
     */
    public static final int USER_FORGET_PWD = 416;
    /**
     * Tagged USER_CHANGE_PWD (415); the reply is a plain BaseResponse.
     */
    public void userChangePwd(UserChangePwdRequestBody requestBody) {
        String url = getUrl("user/changePwd");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, USER_CHANGE_PWD);
    }

    /**
     * 忘记密码
     */
    public static final int USER_GET_USER_INFO = 417;
    /**
     * Tagged USER_FORGET_PWD (416); the reply is a plain BaseResponse.
     */
    public void userForgetPwd(UserForgetPwdRequestBody requestBody) {
        String url = getUrl("user/forgetPwd");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, USER_FORGET_PWD);
    }

    /**
     * 获取用户信息
     */
    public static final int USER_UPDATET_USER_INFO = 418;
    /**
     * Takes a bare BaseRequestBody, is tagged USER_GET_USER_INFO (417) and parses
     * UserGetUserInfoResponse.
     */
    public void userGetUserInfo(BaseRequestBody requestBody) {
        String url = getUrl("user/getUserInfo");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, UserGetUserInfoResponse.class, USER_GET_USER_INFO);
    }

    /**
     * 用户更改用户信息
     */
    public static final int USER_UPDATE_USER_PHOTO = 419;
    /**
     * The tag constant is spelled USER_UPDATET_USER_INFO (418); use that exact name when matching
     * this reply.
     */
    public void userUpdateUserInfo(UserUpdateUserInfoRequestBody requestBody) {
        String url = getUrl("user/updateUserInfo");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, USER_UPDATET_USER_INFO);
    }

    /**
     * 用户更改用户头像
     */
    public static final int USER_INTEGRAL_ADD = 4110;
    /**
     * Tagged USER_UPDATE_USER_PHOTO (419); the reply is a plain BaseResponse.
     */
    public void userUpdateUserPhoto(UserUpdateUserPhotoRequestBody requestBody) {
        String url = getUrl("user/updateUserPhoto");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, USER_UPDATE_USER_PHOTO);
    }

    /**
     * 用户增加积分
     */
    public static final int USER_COLLECTION_LIST = 4111;
    /**
     * Tagged 4110, which follows 419 in this group, so tag values are not in numeric order. The
     * path user/integral/add is separate from integralAdd's integral/add.
     */
    public void userIntegralAdd(UserIntegralAddRequestBody requestBody) {
        String url = getUrl("user/integral/add");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, USER_INTEGRAL_ADD);
    }

    /**
     * 用户获取收藏文章列表
     */
    public static final int USER_FOOTMARK_LIST = 4112;
    /**
     * Tagged USER_COLLECTION_LIST (4111) and parses UserCollectionListResponse.
     */
    public void userCollectionList(UserCollectionListRequestBody requestBody) {
        String url = getUrl("user/collection/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, UserCollectionListResponse.class, USER_COLLECTION_LIST);
    }

    /**
     * 用户获取浏览文章列表
     */
    public static final int NEWS_COLUMN_LIST = 421;
    /**
     * Tagged USER_FOOTMARK_LIST (4112) and parses UserFootmarkListResponse.
     */
    public void userFootmarkList(UserFootmarkListRequestBody requestBody) {
        String url = getUrl("user/footmark/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, UserFootmarkListResponse.class, USER_FOOTMARK_LIST);
    }

    /**
     * 资讯栏目列表
     */
    public static final int NEWS_TOPIC_ALL = 422;
    /**
     * Tagged NEWS_COLUMN_LIST (421) and parses NewsColumnListResponse.
     */
    public void newsColumnList(NewsColumnListRequestBody requestBody) {
        String url = getUrl("news/column/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, NewsColumnListResponse.class, NEWS_COLUMN_LIST);
    }

    /**
     * 获取所有专题
     */
    public static final int NEWS_TOPIC_LIST = 423;
    /**
     * Tagged NEWS_TOPIC_ALL (422) and parses NewsTopicAllResponse.
     */
    public void newsTopicAll(NewsTopicAllRequestBody requestBody) {
        String url = getUrl("news/topic/all");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, NewsTopicAllResponse.class, NEWS_TOPIC_ALL);
    }

    /**
     * 获取专题下文章列表
     */
    public static final int NEWS_IMG_DETAIL = 424;
    /**
     * Tagged NEWS_TOPIC_LIST (423) and parses NewsTopicListResponse.
     */
    public void newsTopicList(NewsTopicListRequestBody requestBody) {
        String url = getUrl("news/topic/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, NewsTopicListResponse.class, NEWS_TOPIC_LIST);
    }

    /**
     * 根据文章Id获取文章 图片内容
     */
    public static final int NEWS_COMMENT_ADD = 425;
    /**
     * Tagged NEWS_IMG_DETAIL (424) and parses NewsImgDetailResponse.
     */
    public void newsImgDetail(NewsImgDetailRequestBody requestBody) {
        String url = getUrl("news/img/detail");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, NewsImgDetailResponse.class, NEWS_IMG_DETAIL);
    }

    /**
     * 文章添加评论
     */
    public static final int NEWS_COLLECTION_ADD = 426;
    /**
     * When ClickUtil reports a fast click, this returns before building anything, so no request is
     * queued and the caller gets no callback. Otherwise it is tagged NEWS_COMMENT_ADD (425).
     */
    public void newsCommentAdd(NewsCommentAddRequestBody requestBody) {
        if (ClickUtil.isFastClick()) return;

        String url = getUrl("news/comment/add");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, NEWS_COMMENT_ADD);
    }

    /**
     * 文章新增收藏
     */
    public static final int NEWS_COLLECTION_DELETE = 427;
    /**
     * Has the same fast-click early return as newsCommentAdd; tagged NEWS_COLLECTION_ADD (426).
     */
    public void newsCollectionAdd(NewsCollectionAddRequestBody requestBody) {
        if (ClickUtil.isFastClick()) return;

        String url = getUrl("news/collection/add");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, NEWS_COLLECTION_ADD);
    }

    /**
     * 删除收藏信息
     */
    public static final int NEWS_COMMENT_LIST = 428;
    /**
     * Has the same fast-click early return; tagged NEWS_COLLECTION_DELETE (427).
     */
    public void newsCollectionDelete(NewsCollectionDeleteRequestBody requestBody) {
        if (ClickUtil.isFastClick()) return;

        String url = getUrl("news/collection/delete");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, NEWS_COLLECTION_DELETE);
    }

    /**
     * 获取评论列表
     */
    public static final int NEWS_COMMENT_PRAISE = 429;
    /**
     * Tagged NEWS_COMMENT_LIST (428) and parses NewsCommentListResponse.
     */
    public void newsCommentList(NewsCommentListRequestBody requestBody) {
        String url = getUrl("news/comment/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, NewsCommentListResponse.class, NEWS_COMMENT_LIST);
    }

    /**
     * 获取评论列表
     */
    public static final int NEWS_COMMENT_COMMENTLIST = 4215;
    /**
     * Uses the same body type and reply type as newsCommentList, but posts to comment/commentList
     * and is tagged NEWS_COMMENT_COMMENTLIST (4215). Only the path and the tag tell the two apart.
     */
    public void articleDetailCommentList(NewsCommentListRequestBody requestBody) {
        String url = getUrl("comment/commentList");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, NewsCommentListResponse.class, NEWS_COMMENT_COMMENTLIST);
    }

    /**
     * 评论点赞操作
     */
    public static final int NEWS_ARTICLE_LIST = 4210;
    /**
     * Has the same fast-click early return; tagged NEWS_COMMENT_PRAISE (429).
     */
    public void newsCommentPraise(NewsCommentPraiseRequestBody requestBody) {
        if (ClickUtil.isFastClick()) return;

        String url = getUrl("news/comment/praise");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, NEWS_COMMENT_PRAISE);
    }

    /**
     * 获取文章列表
     */
    public static final int NEWS_ARTICLE_DETAIL = 4211;
    /**
     * Tagged NEWS_ARTICLE_LIST (4210) and parses NewsArticleListResponse.
     */
    public void newsArticleList(NewsArticleListRequestBody requestBody) {
        String url = getUrl("news/article/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, NewsArticleListResponse.class, NEWS_ARTICLE_LIST);
    }

    /**
     * 获取文章详情
     */
    public static final int NEWS_COMMENT_DELETE = 4212;
    /**
     * Tagged NEWS_ARTICLE_DETAIL (4211) and parses NewsArticleDetailResponse.
     */
    public void newsArticleDetail(NewsArticleDetailRequestBody requestBody) {
        String url = getUrl("news/article/detail");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, NewsArticleDetailResponse.class, NEWS_ARTICLE_DETAIL);
    }

    /**
     * 删除评论
     */
    public static final int COMMENT_REPLY_LIST = 4213;
    /**
     * Tagged NEWS_COMMENT_DELETE (4212). It has no fast-click check, unlike comment add and
     * praise.
     */
    public void newsCommentDelete(NewsCommentDeleteRequestBody requestBody) {
        String url = getUrl("news/comment/delete");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, NEWS_COMMENT_DELETE);
    }

    /**
     * 获取评论回复列表
     */
    public static final int NEWS_COMMENT_REPORT = 4214;
    /**
     * Tagged COMMENT_REPLY_LIST (4213) and parses CommentReplyListResponse.
     */
    public void commentReplyList(CommentReplyListRequestBody requestBody) {
        String url = getUrl("comment/reply/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, CommentReplyListResponse.class, COMMENT_REPLY_LIST);
    }

    /**
     * 评论举报
     */
    public static final int INTEGRAL_ADD = 431;
    /**
     * Tagged NEWS_COMMENT_REPORT (4214); the reply is a plain BaseResponse.
     */
    public void newsCommentReport(NewsCommentReportRequestBody requestBody) {
        String url = getUrl("news/comment/report");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, NEWS_COMMENT_REPORT);
    }

    /**
     * 增加积分接口
     */
    public static final int SNS_HOT = 441;
    /**
     * Tagged INTEGRAL_ADD (431), which is a different tag and path from userIntegralAdd.
     */
    public void integralAdd(IntegralAddRequestBody requestBody) {
        String url = getUrl("integral/add");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, INTEGRAL_ADD);
    }

    /**
     * 热门话题的接口
     */
    public static final int SNS_SUBJECT_QUERY = 442;
    /**
     * Tagged SNS_HOT (441) and parses SnsHotResponse.
     */
    public void snsHot(SnsHotRequestBody requestBody) {
        String url = getUrl("sns/hot");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, SnsHotResponse.class, SNS_HOT);
    }

    /**
     * 话题详情的接口
     */
    public static final int GOODS_TRADE_SELECT_ITEMS = 461;
    /**
     * Tagged SNS_SUBJECT_QUERY (442) and parses SnsSubjectQueryResponse.
     */
    public void snsSubjectQuery(SnsSubjectQueryRequestBody requestBody) {
        String url = getUrl("sns/subject/query");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, SnsSubjectQueryResponse.class, SNS_SUBJECT_QUERY);
    }

    /**
     * Request tag used by goodsTradeSellercatsListGet, further down.
     */
    public static final int GOODS_TRADE_SELLER_CATS_LIST_GET = 462;
    /**
     * Tagged GOODS_TRADE_SELECT_ITEMS (461) and parses GoodsTradeSelectItemsResponse.
     */
    public void goodsTradeSelectItems(GoodsTradeSelectItemsRequestBody requestBody) {
        String url = getUrl("goodsTrade/select/items");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, GoodsTradeSelectItemsResponse.class, GOODS_TRADE_SELECT_ITEMS);
    }

    /**
     * 全部分类
     */
    public static final int GOODS_TRADE_GOODS_TRADE_LIST = 463;
    /**
     * Tagged GOODS_TRADE_SELLER_CATS_LIST_GET (462). The body class is spelled
     * GoodsTradeSellercatsListGetRequsetBody.
     */
    public void goodsTradeSellercatsListGet(GoodsTradeSellercatsListGetRequsetBody requestBody) {
        String url = getUrl("goodsTrade/sellercats/list/get");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, GoodsTradeSellercatsListGetResponse.class, GOODS_TRADE_SELLER_CATS_LIST_GET);
    }

    /**
     * 商品交易列表
     */
    public static final int APP_GET_START_PIC = 471;
    /**
     * Tagged GOODS_TRADE_GOODS_TRADE_LIST (463) and parses GoodsTradeGoodsTradeListResponse.
     */
    public void goodsTradeGoodsTradeList(GoodsTradeGoodsTradeListRequestBody requestBody) {
        String url = getUrl("goodsTrade/goods/trade/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, GoodsTradeGoodsTradeListResponse.class, GOODS_TRADE_GOODS_TRADE_LIST);
    }

    /**
     * APP启动页
     */
    public static final int SMS_GET_VERIFY_CODE = 472;
    /**
     * Takes a bare BaseRequestBody, is tagged APP_GET_START_PIC (471) and parses
     * AppGetStartPicResponse.
     */
    public void appGetStartPic(BaseRequestBody requestBody) {
        String url = getUrl("app/getStartPic");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, AppGetStartPicResponse.class, APP_GET_START_PIC);
    }

    /**
     * APP获取短信验证码
     */
    public static final int GOODS_TRADE_DYNAMIC_CATEGORY = 991;
    /**
     * Has the same fast-click early return as the comment methods, so a quick repeat gets no
     * request and no callback; tagged SMS_GET_VERIFY_CODE (472).
     */
    public void smsGetVerifyCode(SmsGetVerifyCodeRequestBody requestBody) {
        if (ClickUtil.isFastClick()) return;

        String url = getUrl("sms/getVerifyCode");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, BaseResponse.class, SMS_GET_VERIFY_CODE);
    }

    /**
     * 商品动态分类
     */
    public static final int GOODS_TRADE_GOODS_SIGNATURE_GENUINE = 992;
    /**
     * Tagged GOODS_TRADE_DYNAMIC_CATEGORY (991) and parses GoodsTradeDynamicCategoryResponse.
     */
    public void goodsTradeDynamicCategory(GoodsTradeDynamicCategoryRequestBody requestBody) {
        String url = getUrl("goodsTrade/dynamic/category");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, GoodsTradeDynamicCategoryResponse.class, GOODS_TRADE_DYNAMIC_CATEGORY);
    }

    /**
     * 商品防伪
     */
    public static final int COMMENT_REPLY_COMMENT_LIST = 993;
    /**
     * Tagged GOODS_TRADE_GOODS_SIGNATURE_GENUINE (992) and parses its matching response class.
     */
    public void goodsTradeGoodsSignatureGenuine(GoodsTradeGoodsSignatureGenuineRequestBody requestBody) {
        String url = getUrl("goodsTrade/goods/signature/genuine");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, GoodsTradeGoodsSignatureGenuineResponse.class, GOODS_TRADE_GOODS_SIGNATURE_GENUINE);
    }

    /**
     * 查询我评论回复过的评论列表
     */
    public static final int COMMENT_MY_COMMENTS_LIST = 994;
    /**
     * This method and the three after it share CommentReplyCommentListRequestBody and
     * CommentReplyCommentListResponse. They differ only in path and tag, 993 through 996.
     */
    public void commentReplyCommentList(CommentReplyCommentListRequestBody requestBody) {
        String url = getUrl("comment/replyComment/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, CommentReplyCommentListResponse.class, COMMENT_REPLY_COMMENT_LIST);
    }

    /**
     * 查询我评论过的评论列表
     */
    public static final int COMMENT_GET_PRAISED_LIST = 995;
    /**
     * Tagged COMMENT_MY_COMMENTS_LIST (994).
     */
    public void commentMyCommentsList(CommentReplyCommentListRequestBody requestBody) {
        String url = getUrl("comment/myComments/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, CommentReplyCommentListResponse.class, COMMENT_MY_COMMENTS_LIST);
    }

    /**
     * 查询给我点赞的评论列表
     */
    public static final int COMMENT_GIVE_PRAISE_LIST = 996;
    /**
     * Tagged COMMENT_GET_PRAISED_LIST (995).
     */
    public void commentGetPraisedList(CommentReplyCommentListRequestBody requestBody) {
        String url = getUrl("comment/getPraised/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, CommentReplyCommentListResponse.class, COMMENT_GET_PRAISED_LIST);
    }

    /**
     * 查询我赞过的评论列表
     */
    public static final int COMMENT_GET_TOTAL_NUM_LIST = 997;
    /**
     * Tagged COMMENT_GIVE_PRAISE_LIST (996).
     */
    public void commentGivePraiseList(CommentReplyCommentListRequestBody requestBody) {
        String url = getUrl("comment/givePraise/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, CommentReplyCommentListResponse.class, COMMENT_GIVE_PRAISE_LIST);
    }

    /**
     * 评论问题-获取用户新消息数量
     */
    public static final int GET_HTML_SRC = 260;
    /**
     * Takes a bare BaseRequestBody, is tagged COMMENT_GET_TOTAL_NUM_LIST (997) and parses
     * CommentGetTotalNumListResponse.
     */
    public void commentGetTotalNumList(BaseRequestBody requestBody) {
        String url = getUrl("comment/getTotalNum/list");
        RequestEntity requestEntity = new RequestEntity(url);

        requestEntity.setRequestBody(getRequestString(requestBody));

        mRequestBuilder.buildAndAddRequest(requestEntity, CommentGetTotalNumListResponse.class, COMMENT_GET_TOTAL_NUM_LIST);
    }

    /**
     * 获取HTML源码
     */
    public void getHtmlSrc(String url) {
        // The url is used as given, with no SERVER_HOST and no getUrl. It is sent as a GET with no
        // JSON header, and String.class requests the raw body text; tagged GET_HTML_SRC (260).
        RequestEntity requestEntity = new RequestEntity(url);
        requestEntity.setMethodCode(Request.Method.GET);

        mRequestBuilder.buildAndAddRequest(requestEntity, String.class, GET_HTML_SRC);
    }

    /**
     * 收到服务器响应
     */
    static class DataHandler extends Handler {
        /**
         * Weak, so a queued Message does not keep the DataResponse reachable through this handler.
         * Once the receiver has been collected, its replies are dropped silently.
         */
        private final WeakReference<DataResponse> mWeakReference;

        public DataHandler(DataResponse dataResponse) {
            mWeakReference = new WeakReference<DataResponse>(dataResponse);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the Looper thread that created this handler, which is the thread that built
            // the RequestAdapter.
            if (msg == null) {
                return;
            }
            // A cleared reference means the receiver is gone, so the message is ignored.
            if (mWeakReference.get() == null) {
                return;
            }
            // get() is read again because the referent can be cleared between the check and this
            // call. The local variable holds it for the duration of the callback.
            DataResponse dataResponse = mWeakReference.get();
            if (dataResponse != null) {
                dataResponse.callback(msg);
            }
        }
    }
}
