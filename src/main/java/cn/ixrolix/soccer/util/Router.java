/*
 * Turns app entities and push payloads into Android screen launches, one static method per target
 * screen. Most open methods first return early when ClickUtil.isFastClick() reports true, then
 * build an Intent in the shared static mIntent, attach extras and call startActivity. Convenience
 * overloads fill in a mode constant and nulls and delegate to a full-argument method, so the click
 * guard is checked once per launch. The openBy* dispatchers read type and link fields from
 * NewsCom, News, Carousel, PushEntity, Comment, Colletcion or Goods and pick the article, image,
 * topic or list screen, dropping the request silently when a required field is empty.
 */
package cn.ixrolix.soccer.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.activity.ADActivity;
import cn.ixrolix.soccer.activity.IntroActivity;
import cn.ixrolix.soccer.activity.MainActivity;
import cn.ixrolix.soccer.activity.SplashActivity;
import cn.ixrolix.soccer.activity.WebViewActivity;
import cn.ixrolix.soccer.activity.equip.EquipShirtActivity;
import cn.ixrolix.soccer.activity.equip.EquipShirtMountActivity;
import cn.ixrolix.soccer.activity.equip.EquipShirtMountFilterActivity;
import cn.ixrolix.soccer.activity.equip.EquipTradeListActivity;
import cn.ixrolix.soccer.activity.home.ArticleDetailNewActivity;
import cn.ixrolix.soccer.activity.home.ArticleListActivity;
import cn.ixrolix.soccer.activity.home.CommentDetailActivity;
import cn.ixrolix.soccer.activity.home.ImageDetailActivity;
import cn.ixrolix.soccer.activity.home.ImageListActivity;
import cn.ixrolix.soccer.activity.home.TopicAllActivity;
import cn.ixrolix.soccer.activity.home.TopicListActivity;
import cn.ixrolix.soccer.activity.test.DebugActivity;
import cn.ixrolix.soccer.activity.test.TaobaoSDKActivity;
import cn.ixrolix.soccer.activity.test.TempActivity;
import cn.ixrolix.soccer.activity.test.TestActivity;
import cn.ixrolix.soccer.activity.test.TestCustomViewActivity;
import cn.ixrolix.soccer.activity.test.TestWebVideoActivity;
import cn.ixrolix.soccer.activity.user.UserChangePwdActivity;
import cn.ixrolix.soccer.activity.user.UserChangeThemeActivity;
import cn.ixrolix.soccer.activity.user.UserCollectionActivity;
import cn.ixrolix.soccer.activity.user.UserFootmarkActivity;
import cn.ixrolix.soccer.activity.user.UserForgetPwdActivity;
import cn.ixrolix.soccer.activity.user.UserInfoActivity;
import cn.ixrolix.soccer.activity.user.UserLoginActivity;
import cn.ixrolix.soccer.activity.user.UserMessageActivity;
import cn.ixrolix.soccer.activity.user.UserMessageCommentActivity;
import cn.ixrolix.soccer.activity.user.UserMessagePraiseActivity;
import cn.ixrolix.soccer.activity.user.UserMessageSystemActivity;
import cn.ixrolix.soccer.activity.user.UserRegisterActivity;
import cn.ixrolix.soccer.activity.user.UserSettingActivity;
import cn.ixrolix.soccer.bean.entity.Carousel;
import cn.ixrolix.soccer.bean.entity.Colletcion;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.bean.entity.Goods;
import cn.ixrolix.soccer.bean.entity.News;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.bean.entity.NewsCom;
import cn.ixrolix.soccer.bean.entity.PushEntity;
import cn.ixrolix.soccer.bean.entity.TaeSellerCategoryBundle;
import cn.ixrolix.soccer.bean.entity.UMShareCom;
import cn.ixrolix.soccer.helper.GsonHelper;

import java.util.List;

/**
 * Static-only navigation helper; every launch reuses one class-level Intent field, so calls are
 * expected to run one at a time on the thread that calls startActivity.
 */
public class Router {

    /**
     * Log tag used by openByPushBundle when it prints the raw push title and extras.
     */
    private static final String TAG = "Router";
    /**
     * Holds the Intent built by the most recent open call; each open method replaces it before
     * adding extras, so no extras carry over from a previous launch.
     */
    private static Intent mIntent;
    private static Fragment mFragment;

    /**
     * debug
     */
    public static void openDebugActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            // An early return here means the tap is ignored and no screen opens; the same guard
            // pattern is repeated at the top of every launching method below.
            return;
        }
        mIntent = new Intent(context, DebugActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * test
     */
    public static void openTestActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, TestActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * Temp
     */
    public static void openTempActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, TempActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * TestWebVideoActivity
     */
    public static void openTestWebVideoActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, TestWebVideoActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * openTaobaoSDKActivity
     */
    public static void openTaobaoSDKActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, TaobaoSDKActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * TestCustomViewActivity
     */
    public static void openTestCustomViewActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, TestCustomViewActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * openSplashActivity
     */
    public static void openSplashActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, SplashActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * openADActivity
     */
    public static void openADActivity(Context context, String picUrl, String linkUrl) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, ADActivity.class);
        // ADActivity reads the picture and link URLs back under these two keys; null values are
        // stored as null extras and are not filtered here.
        mIntent.putExtra(ADActivity.EXTRA_PIC_URL, picUrl);
        mIntent.putExtra(ADActivity.EXTRA_LINK_URL, linkUrl);
        context.startActivity(mIntent);
    }

    /**
     * intro
     */
    public static void openIntroActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, IntroActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * main mode = 0 直接打开
     * main mode = 1 附带extras并以新task打开
     */
    public static void openMainActivity(Context context, int mode, Bundle extras) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, MainActivity.class);
        // Only MODE_PUSH changes the Intent; any other mode falls through and gets just the
        // EXTRA_MODE value added below.
        switch (mode) {
            case MainActivity.MODE_PUSH:
                // Copies every key of the push bundle onto the Intent so MainActivity can forward
                // it; this case needs a non-null bundle, which openMainActivity(Context, Bundle)
                // is meant to supply.
                mIntent.putExtras(extras);
                // FLAG_ACTIVITY_NEW_TASK lets the launch succeed from a non-Activity context such
                // as a push receiver, where Android refuses startActivity without it; setFlags
                // replaces any flags already on the Intent.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
        }
        // Written for every mode so MainActivity can tell a normal start from a push-driven one.
        mIntent.putExtra(MainActivity.EXTRA_MODE, mode);
        context.startActivity(mIntent);
    }

    public static void openMainActivity(Context context) {
        // Normal start: no extras are needed, so null is passed and never touched because the
        // MODE_PUSH branch is skipped.
        openMainActivity(context, MainActivity.MODE_NORMAL, null);
    }

    public static void openMainActivity(Context context, Bundle extras) {
        // Push start: the bundle is merged into the Intent and the activity is launched in a new
        // task.
        openMainActivity(context, MainActivity.MODE_PUSH, extras);
    }

    /**
     * webview activity
     */
    public static void openWebViewActivity(Context context, String title, String url) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, WebViewActivity.class);
        // WebViewActivity receives the page title and URL as separate extras; neither is checked
        // for empty here.
        mIntent.putExtra(WebViewActivity.EXTRA_WEB_VIEW_TITLE, title);
        mIntent.putExtra(WebViewActivity.EXTRA_WEB_VIEW_URL, url);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-用户信息界面
     */
    public static void openUserInfoActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserInfoActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-用户登录界面
     */
    public static void openUserLoginActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserLoginActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-注册界面
     */
    public static void openUserRegisterActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserRegisterActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-找回密码界面
     */
    public static void openUserFindPwdActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserForgetPwdActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-修改密码界面
     */
    public static void openUserChangePwdActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserChangePwdActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-足迹界面
     */
    public static void openUserFootmarkActivity(Context context, String userId, boolean isShowHeader) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserFootmarkActivity.class);
        // The footmark screen gets the user id of whose history to show plus a flag controlling
        // its header.
        mIntent.putExtra(UserFootmarkActivity.EXTRA_USER_ID, userId);
        mIntent.putExtra(UserFootmarkActivity.EXTRA_IS_SHOW_HEADER, isShowHeader);
        context.startActivity(mIntent);
    }

    public static void openUserFootmarkActivity(Context context, String userId) {
        // Defaults the header flag to true, so callers that only pass a user id get the header
        // shown.
        openUserFootmarkActivity(context, userId, true);
    }

    /**
     * 个人中心-收藏夹界面
     */
    public static void openUserCollectionActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserCollectionActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-消息界面
     */
    public static void openUserMessageActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserMessageActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-消息-评论消息界面
     */
    public static void openUserMessageCommentActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserMessageCommentActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-消息-赞消息界面
     */
    public static void openUserMessagePraiseActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserMessagePraiseActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-消息-系统消息界面
     */
    public static void openUserMessageSystemActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserMessageSystemActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-设置界面
     */
    public static void openUserSettingActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserSettingActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 个人中心-日夜间模式界面
     */
    public static void openUserChangeThemeActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, UserChangeThemeActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 首页-文章列表界面
     */
    public static void openArticleListActivity(Context context, String articleListId, String articleListName) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, ArticleListActivity.class);
        mIntent.putExtra(ArticleListActivity.EXTRA_ARTICLE_LIST_ID, articleListId);
        mIntent.putExtra(ArticleListActivity.EXTRA_ARTICLE_LIST_NAME, articleListName);
        context.startActivity(mIntent);
    }

    /**
     * 首页-文章详情界面
     * mode = 0
     * mode = 1
     * mode = 2
     * mode = 3
     */
    public static void openArticleDetailActivity(Context context, int mode, String articleId, String articleUrl, String typeId, String itemIsCollected, UMShareCom umShareCom, String openIID) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, ArticleDetailNewActivity.class);
        // The mode decides how ArticleDetailNewActivity interprets the remaining extras; each
        // overload below fixes one mode and passes null for the extras that mode does not use.
        mIntent.putExtra(ArticleDetailNewActivity.EXTRA_MODE, mode);
        mIntent.putExtra(ArticleDetailNewActivity.EXTRA_ARTICLE_ID, articleId);
        mIntent.putExtra(ArticleDetailNewActivity.EXTRA_ARTICLE_URL, articleUrl);
        mIntent.putExtra(ArticleDetailNewActivity.EXTRA_TYPE_ID, typeId);
        mIntent.putExtra(ArticleDetailNewActivity.EXTRA_IS_COLLECTED, itemIsCollected);
        mIntent.putExtra(ArticleDetailNewActivity.EXTRA_UMSHARE, umShareCom);
        mIntent.putExtra(ArticleDetailNewActivity.EXTRA_OPEN_IID, openIID);
        // 如果context类型不是Activity，那么限制在某个task内
        if (!(context instanceof Activity)) {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(mIntent);
    }

    /**
     * mode = 0
     */
    public static void openArticleDetailActivity(Context context, String articleId, String articleUrl, String typeId, String itemIsCollected, UMShareCom umShareCom) {
        // Normal article open from a list: collected state and share data are passed, openIID
        // stays null.
        openArticleDetailActivity(context, ArticleDetailNewActivity.MODE_NORMAL, articleId, articleUrl, typeId, itemIsCollected, umShareCom, null);
    }

    /**
     * mode = 1
     */
    public static void openArticleDetailActivity(Context context, String articleId, String articleUrl, String typeId, UMShareCom umShareCom) {
        // Push-driven open: no collected state is known, so itemIsCollected is null; used by
        // openByPushEntity when the push has no usable openid.
        openArticleDetailActivity(context, ArticleDetailNewActivity.MODE_PUSH, articleId, articleUrl, typeId, null, umShareCom, null);
    }

    /**
     * mode = 2
     */
    public static void openArticleDetailActivity(Context context, String articleId) {
        // Opens by id alone with MODE_RELATION; URL, type, collected state, share data and openIID
        // are all null.
        openArticleDetailActivity(context, ArticleDetailNewActivity.MODE_RELATION, articleId, null, null, null, null, null);
    }

    /**
     * mode = 3
     */
    public static void openArticleDetailActivity(Context context, String articleId, String articleUrl) {
        // Opens with MODE_FEEDBACK using only id and URL, everything else null.
        openArticleDetailActivity(context, ArticleDetailNewActivity.MODE_FEEDBACK, articleId, articleUrl, null, null, null, null);
    }

    /**
     * mode = 4
     */
    public static void openArticleDetailActivity(Context context, String articleId, String articleUrl, String typeId, String itemIsCollected, UMShareCom umShareCom, String openIID) {
        // MODE_GOODS is the only mode that forwards an openIID; every openBy* dispatcher routes
        // here whenever an item carries a non-empty openid other than the text "null".
        openArticleDetailActivity(context, ArticleDetailNewActivity.MODE_GOODS, articleId, articleUrl, typeId, itemIsCollected, umShareCom, openIID);
    }

    /**
     * 首页-图集专题界面
     */
    public static void openTopicAllActivity(Context context, String topicAllId, String topicAllName) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }

        // 数据处理
        if (TextUtils.isEmpty(topicAllId)) {
            // An empty or null topic id aborts the launch silently, since TopicAllActivity would
            // have nothing to load.
            return;
        }

        // Normalises a null or empty name to "" so the receiving screen always gets a non-null
        // string extra.
        topicAllName = TextUtils.isEmpty(topicAllName) ? "" : topicAllName;

        mIntent = new Intent(context, TopicAllActivity.class);
        mIntent.putExtra(TopicAllActivity.EXTRA_TOPIC_ALL_ID, topicAllId);
        mIntent.putExtra(TopicAllActivity.EXTRA_TOPIC_ALL_NAME, topicAllName);
        context.startActivity(mIntent);
    }

    /**
     * 首页-图集专题列表界面
     */
    public static void openTopicListActivity(Context context, String topicListId, String topicListName) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }

        // 数据处理
        if (TextUtils.isEmpty(topicListId)) {
            // Same rule as the topic-all screen: without an id nothing is opened.
            return;
        }

        // For example openTopicListActivity(ctx, "12") arrives here with a null name, which
        // becomes "" before being stored.
        topicListName = TextUtils.isEmpty(topicListName) ? "" : topicListName;

        mIntent = new Intent(context, TopicListActivity.class);
        mIntent.putExtra(TopicListActivity.EXTRA_TOPIC_LIST_ID, topicListId);
        mIntent.putExtra(TopicListActivity.EXTRA_TOPIC_LIST_NAME, topicListName);
        context.startActivity(mIntent);
    }

    /**
     * 首页-图集专题列表界面
     */
    public static void openTopicListActivity(Context context, String topicListId) {
        // Delegates with a null name, which the three-argument method turns into "".
        openTopicListActivity(context, topicListId, null);
    }

    /**
     * 首页-图全部界面
     */
    public static void openImageListActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, ImageListActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 首页-图集详情界面
     * mode = 0
     * mode = 1
     * mode = 2
     */
    public static void openImageDetailActivity(Context context, int mode, String imageDetailId, String itemIsCollected, UMShareCom umShareCom, String imgUrls, String imgIndex) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, ImageDetailActivity.class);
        // ImageDetailActivity picks its data source from this mode; the WEBVIEW mode uses the URL
        // list and index instead of an image id.
        mIntent.putExtra(ImageDetailActivity.EXTRA_MODE, mode);
        mIntent.putExtra(ImageDetailActivity.EXTRA_IMAGE_DETAIL_ID, imageDetailId);
        mIntent.putExtra(ImageDetailActivity.EXTRA_IMAGE_IS_COLLECTED, itemIsCollected);
        mIntent.putExtra(ImageDetailActivity.EXTRA_UMSHARE, umShareCom);
        mIntent.putExtra(ImageDetailActivity.EXTRA_IMG_URLS, imgUrls);
        mIntent.putExtra(ImageDetailActivity.EXTRA_IMG_INDEX, imgIndex);
        // 如果context类型不是Activity，那么限制在某个task内
        if (!(context instanceof Activity)) {
            // Same non-Activity handling as the article detail screen: new task plus clear-top.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(mIntent);
    }

    /**
     * mode = 0
     */
    public static void openImageDetailActivity(Context context, String imageDetailId, String itemIsCollected, UMShareCom umShareCom) {
        // Normal image set open: id, collected state and share data; URL list and index are null.
        openImageDetailActivity(context, ImageDetailActivity.MODE_NORMAL, imageDetailId, itemIsCollected, umShareCom, null, null);
    }

    /**
     * mode = 1
     */
    public static void openImageDetailActivity(Context context, String imageDetailId, UMShareCom umShareCom) {
        // Push-driven image set open with no collected state, used by openByPushEntity for image
        // pushes.
        openImageDetailActivity(context, ImageDetailActivity.MODE_PUSH, imageDetailId, null, umShareCom, null, null);
    }

    /**
     * mode = 2
     */
    public static void openImageDetailActivity(Context context, String imgUrls, String imgIndex) {
        // Opens by image URLs and a start index only, with no image id; both values are passed
        // through as strings without parsing.
        openImageDetailActivity(context, ImageDetailActivity.MODE_WEBVIEW, null, null, null, imgUrls, imgIndex);
    }

    /**
     * 首页-文章评论列表界面
     */
    public static void openCommentListActivity(Context context, String acticleId, String typeId) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }

        // 数据处理
        if (TextUtils.isEmpty(acticleId)) {
            // The comment list needs an article id; an empty one drops the request.
            return;
        }

        mIntent = new Intent(context, ArticleDetailNewActivity.class);
        // The comment list is shown by ArticleDetailNewActivity itself in MODE_IMAGE rather than
        // by a separate screen; only article id and type id are attached.
        mIntent.putExtra(ArticleDetailNewActivity.EXTRA_MODE, ArticleDetailNewActivity.MODE_IMAGE);
        mIntent.putExtra(ArticleDetailNewActivity.EXTRA_ARTICLE_ID, acticleId);
        mIntent.putExtra(ArticleDetailNewActivity.EXTRA_TYPE_ID, typeId);
        context.startActivity(mIntent);
    }

    /**
     * 首页-文章评论详情界面
     */
    public static void openCommentDetailActivity(Context context, String commentId, String typeId) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }

        // 数据处理
        if (TextUtils.isEmpty(commentId)) {
            // A comment detail without a comment id is not opened; an empty type id is still
            // passed through.
            return;
        }

        mIntent = new Intent(context, CommentDetailActivity.class);
        mIntent.putExtra(CommentDetailActivity.EXTRA_COMMENT_ID, commentId);
        mIntent.putExtra(CommentDetailActivity.EXTRA_TYPE_ID, typeId);
        context.startActivity(mIntent);
    }

    /**
     * 装备界面-交易列表界面
     */
    public static void openEquipTradeListActivity(Context context, int categoryId, String categoryName, List<TaeSellerCategoryBundle> taeSellerCategoryBundles) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }

        // 数据处理
        if (taeSellerCategoryBundles != null) {
            // The category list is handed over through SessionUtil under the activity's key
            // instead of as an Intent extra; when the list is null this method leaves that key
            // untouched.
            SessionUtil.get().put(EquipTradeListActivity.EXTRA_TRADE_CATEGORY_DATA, taeSellerCategoryBundles);
        }

        mIntent = new Intent(context, EquipTradeListActivity.class);
        // Only the numeric category id and its name travel inside the Intent.
        mIntent.putExtra(EquipTradeListActivity.EXTRA_TRADE_CATEGORY_ID, categoryId);
        mIntent.putExtra(EquipTradeListActivity.EXTRA_TRADE_CATEGORY_NAME, categoryName);
        context.startActivity(mIntent);
    }

    /**
     * 装备界面-球衣界面
     */
    public static void openEquipShirtActivity(Context context, List<TaeSellerCategoryBundle> taeSellerCategoryBundles) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }

        // 数据处理
        if (taeSellerCategoryBundles != null) {
            // Same SessionUtil hand-off as the trade list, keyed by EquipShirtActivity's constant;
            // the Intent itself carries no extras.
            SessionUtil.get().put(EquipShirtActivity.EXTRA_TRADE_CATEGORY_DATA, taeSellerCategoryBundles);
        }

        mIntent = new Intent(context, EquipShirtActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * 装备界面-球衣-筛选结果界面
     * mode = 0
     * mode = 1
     */
    public static void openEquipShirtMountActivity(Context context, int mode, String inputPlayer, String inputClub, String selectedSeason) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, EquipShirtMountActivity.class);
        // The mode tells EquipShirtMountActivity whether to act as the filter entry or to show
        // results for the player, club and season values below.
        mIntent.putExtra(EquipShirtMountActivity.EXTRA_MODE, mode);
        mIntent.putExtra(EquipShirtMountActivity.EXTRA_PLAYER, inputPlayer);
        mIntent.putExtra(EquipShirtMountActivity.EXTRA_CLUB, inputClub);
        mIntent.putExtra(EquipShirtMountActivity.EXTRA_SEASON, selectedSeason);
        context.startActivity(mIntent);
    }

    /**
     * mode = 0
     */
    public static void openEquipShirtMountActivity(Context context) {
        // Filter mode passes empty strings, not nulls, for player, club and season.
        openEquipShirtMountActivity(context, EquipShirtMountActivity.MODE_FILTER, "", "", "");
    }

    /**
     * mode = 1
     */
    public static void openEquipShirtMountActivity(Context context, String inputPlayer, String inputClub, String selectedSeason) {
        // Result mode forwards the user's chosen player, club and season unchanged.
        openEquipShirtMountActivity(context, EquipShirtMountActivity.MODE_RESULT, inputPlayer, inputClub, selectedSeason);
    }

    /**
     * 装备界面-球衣-筛选界面
     */
    public static void openEquipShirtMountFilterActivity(Context context) {
        // 防止点击过快创建两个相同页面
        if (ClickUtil.isFastClick()) {
            return;
        }
        mIntent = new Intent(context, EquipShirtMountFilterActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * open App
     */
    public static void openApp(Context context) {
        // When the stored first-launch flag is true the intro screen opens; otherwise MainActivity
        // opens in normal mode; both paths still pass through the click guard.
        if (App.get().getSharedUtil().getConfigIsFirst()) {
            openIntroActivity(context);
        } else {
            openMainActivity(context);
        }
    }

    /**
     * open by plates_type
     */
    public static void openByPlatesType(Context context, NewsCom newsCom) {
        // Routes a NewsCom by its plate fields to a list screen; null input or an empty type id
        // opens nothing.
        if (newsCom == null) {
            return;
        }
        // 数据处理
        if (TextUtils.isEmpty(newsCom.getType_id())) {
            return;
        }
        // News, video and equipment items are routed by plates_type; the image type goes to the
        // image list whatever its plate fields; any other type id opens nothing.
        if (newsCom.getType_id().equals(Params.TYPE_ID_NEWS) || newsCom.getType_id().equals(Params.TYPE_ID_VIDEO) || newsCom.getType_id().equals(Params.TYPE_ID_EQUIP)) {
            // 数据处理
            if (TextUtils.isEmpty(newsCom.getPlates_type())) {
                return;
            }
            // An article-list plate opens ArticleListActivity with plate id and name, and a
            // topic-list plate opens the topic list with plate id only; both require a non-empty
            // plate id, and any other plates_type value opens nothing.
            if (newsCom.getPlates_type().equals(Params.PLATES_TYPE_ARTICLE_LIST)) {
                // 数据处理
                if (TextUtils.isEmpty(newsCom.getPlates_id())) {
                    return;
                }
                // open article list activity
                openArticleListActivity(context, newsCom.getPlates_id(), newsCom.getPlates_name());
            } else if (newsCom.getPlates_type().equals(Params.PLATES_TYPE_TOPIC_LIST)) {
                // 数据处理
                if (TextUtils.isEmpty(newsCom.getPlates_id())) {
                    return;
                }
                // open topic list activity
                openTopicListActivity(context, newsCom.getPlates_id());
            }
        } else if (newsCom.getType_id().equals(Params.TYPE_ID_IMAGE)) {
            // open image list activity
            openImageListActivity(context);
        }
    }

    /**
     * open by link_type
     */
    public static void openByLinkType(Context context, NewsCom newsCom) {
        if (newsCom == null) {
            return;
        }
        // 数据处理
        if (TextUtils.isEmpty(newsCom.getType_id())) {
            return;
        }
        // For news, video and equipment items link_type decides between article detail and topic
        // list; image items open the image detail; other type ids are ignored.
        if (newsCom.getType_id().equals(Params.TYPE_ID_NEWS) || newsCom.getType_id().equals(Params.TYPE_ID_VIDEO) || newsCom.getType_id().equals(Params.TYPE_ID_EQUIP)) {
            // 数据处理
            if (TextUtils.isEmpty(newsCom.getLink_type())) {
                return;
            }
            // Article links need a non-empty id; the openid then chooses the overload.
            if (newsCom.getLink_type().equals(Params.LINK_TYPE_ARTICLE)) {
                // 数据处理
                if (TextUtils.isEmpty(newsCom.getId())) {
                    return;
                }
                // 数据处理
                if (TextUtils.isEmpty(newsCom.getOpenid()) || newsCom.getOpenid().equals("null")) {
                    // No usable openid (empty or the literal text "null"): normal article mode
                    // with the item's type, collected state and a share object built from title,
                    // desc, image URL and share URL.
                    openArticleDetailActivity(context, newsCom.getId(), newsCom.getUrl(), newsCom.getType_id(), newsCom.getIs_collected(), new UMShareCom(newsCom.getTitle(), newsCom.getDesc(), newsCom.getImg_url(), newsCom.getShare_url()));
                } else {
                    // With a real openid the seven-argument overload is used, which selects
                    // MODE_GOODS and forwards the openid.
                    openArticleDetailActivity(context, newsCom.getId(), newsCom.getUrl(), newsCom.getType_id(), newsCom.getIs_collected(), new UMShareCom(newsCom.getTitle(), newsCom.getDesc(), newsCom.getImg_url(), newsCom.getShare_url()), newsCom.getOpenid());
                }
            } else if (newsCom.getLink_type().equals(Params.LINK_TYPE_TOPIC)) {
                // 数据处理
                if (!TextUtils.isEmpty(newsCom.getTopic_id())) {
                    // open topic list activity
                    openTopicListActivity(context, newsCom.getTopic_id());
                } else if (!TextUtils.isEmpty(newsCom.getPlates_id())) {
                    // open topic list activity
                    openTopicListActivity(context, newsCom.getPlates_id());
                }
            }
        } else if (newsCom.getType_id().equals(Params.TYPE_ID_IMAGE)) {
            // Image items use img_id, not id, as the image set id; no emptiness check is made here
            // before launching.
            openImageDetailActivity(context, newsCom.getImg_id(), newsCom.getIs_collected(), new UMShareCom(newsCom.getTitle(), newsCom.getDesc(), newsCom.getImg_url(), newsCom.getShare_url()));
        }
    }

    /**
     * open by link_type2
     */
    public static void openByLinkType(Context context, NewsColumn newsColumn) {
        if (newsColumn == null) {
            return;
        }
        // A NewsColumn is converted to a NewsCom first so it goes through the same link_type
        // rules; a null conversion result opens nothing.
        NewsCom newsCom = ConvertUtil.parseNewsCom(newsColumn);
        if (newsCom == null) {
            return;
        }
        // From here the NewsCom overload applies all type and link checks.
        openByLinkType(context, newsCom);
    }

    /**
     * open by link_type3
     */
    public static void openByLinkType(Context context, News news) {
        if (news == null) {
            return;
        }
        // 数据处理
        if (TextUtils.isEmpty(news.getLink_type())) {
            return;
        }
        // Unlike the NewsCom version, a News item is routed by link_type alone and always passes
        // Params.TYPE_ID_NEWS as its type.
        if (news.getLink_type().equals(Params.LINK_TYPE_ARTICLE)) {
            // 数据处理
            if (TextUtils.isEmpty(news.getId())) {
                return;
            }
            // 数据处理
            if (TextUtils.isEmpty(news.getOpenid()) || news.getOpenid().equals("null")) {
                // No usable openid: normal article mode with the item's collected state and share
                // data.
                openArticleDetailActivity(context, news.getId(), news.getUrl(), Params.TYPE_ID_NEWS, news.getIs_collected(), new UMShareCom(news.getTitle(), news.getDesc(), news.getImg_url(), news.getShare_url()));
            } else {
                openArticleDetailActivity(context, news.getId(), news.getUrl(), Params.TYPE_ID_NEWS, news.getIs_collected(), new UMShareCom(news.getTitle(), news.getDesc(), news.getImg_url(), news.getShare_url()), news.getOpenid());
            }
        } else if (news.getLink_type().equals(Params.LINK_TYPE_TOPIC)) {
            // 数据处理
            if (TextUtils.isEmpty(news.getPlates_id())) {
                return;
            }
            // Topic links use plates_id only; an empty plates_id returned above, so nothing opens
            // in that case.
            openTopicListActivity(context, news.getPlates_id());
        }
    }

    /**
     * openByCarousel
     */
    public static void openByCarousel(Context context, Carousel carousel) {
        if (carousel == null) {
            return;
        }
        // 数据处理
        if (!TextUtils.isEmpty(carousel.getType_id())) {
            // A carousel item needs both a type id and an id; missing either opens nothing.
            if (!TextUtils.isEmpty(carousel.getId())) {
                // News, video and equipment slides open article detail, choosing MODE_GOODS when a
                // real openid is present; the share description is a fixed text rather than a
                // field of the slide.
                if (carousel.getType_id().equals(Params.TYPE_ID_NEWS) || carousel.getType_id().equals(Params.TYPE_ID_VIDEO) || carousel.getType_id().equals(Params.TYPE_ID_EQUIP)) {
                    // 数据处理
                    if (!TextUtils.isEmpty(carousel.getOpenid()) && !carousel.getOpenid().equals("null")) {
                        // 这里是文章界面，传递openIID
                        openArticleDetailActivity(context, carousel.getId(), carousel.getUrl(), carousel.getType_id(), carousel.getIs_collected(), new UMShareCom(carousel.getTitle(), "点击进入新闻详情", carousel.getImg_url(), carousel.getShare_url()), carousel.getOpenid());
                    } else {
                        // Without a usable openid the slide opens in normal article mode.
                        openArticleDetailActivity(context, carousel.getId(), carousel.getUrl(), carousel.getType_id(), carousel.getIs_collected(), new UMShareCom(carousel.getTitle(), "点击进入新闻详情", carousel.getImg_url(), carousel.getShare_url()));
                    }
                } else if (carousel.getType_id().equals(Params.TYPE_ID_IMAGE)) {
                    // Image slides open the image set in normal mode, again with a fixed share
                    // description.
                    openImageDetailActivity(context, carousel.getId(), carousel.getIs_collected(), new UMShareCom(carousel.getTitle(), "点击进入图集详情", carousel.getImg_url(), carousel.getShare_url()));
                }
            }
        }
    }

    /**
     * open by push
     */
    public static void openByPushEntity(Context context, PushEntity pushEntity) {
        if (pushEntity == null) {
            return;
        }
        // 数据处理
        if (pushEntity.getType() == null) {
            // Only a null type aborts here; an unknown type string passes this check and is simply
            // matched by none of the branches below.
            return;
        }
        // Nothing is opened without a push id.
        if (!TextUtils.isEmpty(pushEntity.getId())) {
            if (pushEntity.getType().equals(Params.PUSH_TYPE_NEWS) || pushEntity.getType().equals(Params.PUSH_TYPE_VIDEO) || pushEntity.getType().equals(Params.PUSH_TYPE_EQUIP)) {
                // 数据处理
                if (!TextUtils.isEmpty(pushEntity.getOpenid()) && !pushEntity.getOpenid().equals("null")) {
                    // 这里是文章界面，传递openIID
                    openArticleDetailActivity(context, pushEntity.getId(), pushEntity.getUrl(), pushEntity.getType(), Params.IS_COLLECTED_FALSE, new UMShareCom(pushEntity.getTitle(), pushEntity.getRemarks(), pushEntity.getImageurl(), pushEntity.getShare()), pushEntity.getOpenid());
                } else {
                    // Without a usable openid a push opens in MODE_PUSH, which carries no
                    // collected state; with one, the branch above opens MODE_GOODS and passes
                    // Params.IS_COLLECTED_FALSE.
                    openArticleDetailActivity(context, pushEntity.getId(), pushEntity.getUrl(), pushEntity.getType(), new UMShareCom(pushEntity.getTitle(), pushEntity.getRemarks(), pushEntity.getImageurl(), pushEntity.getShare()));
                }
            } else if (pushEntity.getType().equals(Params.PUSH_TYPE_IMAGE)) {
                // Image pushes open the image detail in MODE_PUSH with share data taken from
                // title, remarks, image URL and share fields.
                openImageDetailActivity(context, pushEntity.getId(), new UMShareCom(pushEntity.getTitle(), pushEntity.getRemarks(), pushEntity.getImageurl(), pushEntity.getShare()));
            } else if (pushEntity.getType().equals(Params.PUSH_TYPE_TOPIC)) {
            }
        }
    }

    /**
     * open by push bundle
     */
    public static void openByPushBundle(Context context, Bundle bundle) {
        if (bundle != null) {
            // Reads the notification title and the custom extras JSON that the JPush library
            // stores in the received bundle; a bundle without extras text opens nothing.
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            if (!TextUtils.isEmpty(extras)) {
                try {
                    LogUtil.i(TAG, "title -> " + title);
                    LogUtil.i(TAG, "extras -> " + extras);
                    // The extras string is parsed as a PushEntity with the app's shared Gson
                    // instance; a JSON null literal yields null and is skipped.
                    PushEntity pushEntity = GsonHelper.get().fromJson(extras, PushEntity.class);
                    if (pushEntity != null) {
                        // The notification title overwrites whatever title the JSON carried, so
                        // the share object built later uses the text the user saw.
                        pushEntity.setTitle(title);
                        openByPushEntity(context, pushEntity);
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from the launch path inside openByPushEntity
                    // is caught and printed, so a malformed push payload does not crash the
                    // caller.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * open by comment
     */
    public static void openByComment(Context context, Comment comment) {
        if (comment == null) {
            return;
        }
        // 数据处理
        if (TextUtils.isEmpty(comment.getType_id())) {
            return;
        }
        // A comment is routed to the item it belongs to, using the article_* fields; an empty
        // article id opens nothing.
        if (!TextUtils.isEmpty(comment.getArticle_id())) {
            if (comment.getType_id().equals(Params.TYPE_ID_NEWS) || comment.getType_id().equals(Params.TYPE_ID_VIDEO) || comment.getType_id().equals(Params.TYPE_ID_EQUIP)) {
                // 数据处理
                if (!TextUtils.isEmpty(comment.getOpenid()) && !comment.getOpenid().equals("null")) {
                    // 这里是文章界面，传递openIID
                    openArticleDetailActivity(context, comment.getArticle_id(), comment.getArticle_url(), comment.getType_id(), comment.getArticle_is_collected(), new UMShareCom(comment.getArticle_title(), comment.getArticle_desc(), comment.getArticle_img_url(), comment.getShare_url()), comment.getOpenid());
                } else {
                    // No usable openid: normal article mode with the article's own collected
                    // state.
                    openArticleDetailActivity(context, comment.getArticle_id(), comment.getArticle_url(), comment.getType_id(), comment.getArticle_is_collected(), new UMShareCom(comment.getArticle_title(), comment.getArticle_desc(), comment.getArticle_img_url(), comment.getShare_url()));
                }
            } else if (comment.getType_id().equals(Params.TYPE_ID_IMAGE)) {
                // Comments on image sets open the image detail in normal mode using the article id
                // as the image set id.
                openImageDetailActivity(context, comment.getArticle_id(), comment.getArticle_is_collected(), new UMShareCom(comment.getArticle_title(), comment.getArticle_desc(), comment.getArticle_img_url(), comment.getShare_url()));
            }
        }
    }

    /**
     * open by collection
     */
    public static void openByCollection(Context context, Colletcion colletcion) {
        if (colletcion == null) {
            return;
        }
        // 数据处理
        if (TextUtils.isEmpty(colletcion.getType_id())) {
            return;
        }
        // Items from the collection list are always opened with Params.IS_COLLECTED_TRUE instead
        // of a per-item flag, and use news_id as the id; no emptiness check is made on news_id.
        if (colletcion.getType_id().equals(Params.TYPE_ID_NEWS) || colletcion.getType_id().equals(Params.TYPE_ID_VIDEO) || colletcion.getType_id().equals(Params.TYPE_ID_EQUIP)) {
            // 数据处理
            if (!TextUtils.isEmpty(colletcion.getOpenid()) && !colletcion.getOpenid().equals("null")) {
                // 这里是文章界面，传递openIID
                openArticleDetailActivity(context, colletcion.getNews_id(), colletcion.getUrl(), colletcion.getType_id(), Params.IS_COLLECTED_TRUE, new UMShareCom(colletcion.getTitle(), colletcion.getDesc(), colletcion.getImg_url(), colletcion.getShare_url()), colletcion.getOpenid());
            } else {
                // Without a usable openid the collected item opens in normal article mode.
                openArticleDetailActivity(context, colletcion.getNews_id(), colletcion.getUrl(), colletcion.getType_id(), Params.IS_COLLECTED_TRUE, new UMShareCom(colletcion.getTitle(), colletcion.getDesc(), colletcion.getImg_url(), colletcion.getShare_url()));
            }
        } else if (colletcion.getType_id().equals(Params.TYPE_ID_IMAGE)) {
            // Collected image sets open the image detail with the same fixed collected value.
            openImageDetailActivity(context, colletcion.getNews_id(), Params.IS_COLLECTED_TRUE, new UMShareCom(colletcion.getTitle(), colletcion.getDesc(), colletcion.getImg_url(), colletcion.getShare_url()));
        }
    }

    /**
     * open by goods
     */
    public static void openByGoods(Context context, Goods goods) {
        if (goods == null) {
            return;
        }
        // 数据处理
        if (!TextUtils.isEmpty(goods.getOpenid()) && !goods.getOpenid().equals("null")) {
            // 这里是文章界面，传递openIID
            openArticleDetailActivity(context, goods.getId(), goods.getUrl(), Params.TYPE_ID_EQUIP, goods.getIs_collected(), new UMShareCom(goods.getTitle(), goods.getDesc(), goods.getImg_url(), goods.getShare_url()), goods.getOpenid());
        } else {
            // Goods always open as article detail with type Params.TYPE_ID_EQUIP; only the openid
            // decides between normal mode here and MODE_GOODS in the branch above.
            openArticleDetailActivity(context, goods.getId(), goods.getUrl(), Params.TYPE_ID_EQUIP, goods.getIs_collected(), new UMShareCom(goods.getTitle(), goods.getDesc(), goods.getImg_url(), goods.getShare_url()));
        }
    }

    /**
     * open by newscom
     */
    public static void openByNewsCom(Context context, NewsCom newsCom) {
        if (newsCom == null) {
            return;
        }
        // 数据处理
        if (!TextUtils.isEmpty(newsCom.getOpenid()) && !newsCom.getOpenid().equals("null")) {
            // open article detail activity
            openArticleDetailActivity(context, newsCom.getId(), newsCom.getUrl(), newsCom.getType_id(), newsCom.getIs_collected(), new UMShareCom(newsCom.getTitle(), newsCom.getDesc(), newsCom.getImg_url(), newsCom.getShare_url()), newsCom.getOpenid());
        } else {
            // No type check is made for this dispatcher: every non-null NewsCom opens as article
            // detail, normal mode when its openid is empty or the text "null", MODE_GOODS
            // otherwise.
            openArticleDetailActivity(context, newsCom.getId(), newsCom.getUrl(), newsCom.getType_id(), newsCom.getIs_collected(), new UMShareCom(newsCom.getTitle(), newsCom.getDesc(), newsCom.getImg_url(), newsCom.getShare_url()));
        }
    }

}
