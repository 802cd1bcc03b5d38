/*
 * Holds the request keys and the code values exchanged with the server, grouped by the field they
 * belong to: platform, timestamp, error code, sex, collect and praise flags, ID, info, collect,
 * show, plate and link types, message center types, page-type parameters and currency-center
 * tasks. Every value is a String, even numeric codes, so they must be compared with equals against
 * the received string, not parsed as integers. The groups reuse the same digit strings, and some
 * fields within one group share a value, so a code can only be read together with the field or
 * request it came from. The class holds constants only and has no methods.
 */
package cn.ixrolix.soccer.util;

/**
 * 请求icode值对应描述
 */
public class Params {

    private static final String TAG = "Params";

    /** 平台类型_键 */
    public static final String PLATFORM_KEY = "platform";

    /** 平台类型_值 */
    public static final String PLATFORM_VALUE = "android";

    /** 时间戳_键 */
    public static final String TIME_KEY = "time";

    /** 错误码：0(无错) */
    public static final String ERROR_CODE_SUCCESS = "0";

    /** 用户性别：男 */
    public static final String SEX_MALE = "0";

    /** 用户性别：女 */
    public static final String SEX_FEMALE = "1";

    /** 已收藏 true */
    public static final String IS_COLLECTED_TRUE = "1";

    /** 未收藏 false */
    public static final String IS_COLLECTED_FALSE = "0";

    /** ID类型：新闻内容 */
    public static final String TYPE_ID_NEWS = "1";

    /** ID类型：配网图片 */
    public static final String TYPE_ID_IMAGE = "2";

    /** ID类型：配网视频 */
    public static final String TYPE_ID_VIDEO = "3";

    /** ID类型：新闻专题 */
    public static final String TYPE_ID_NEWS_TOPIC = "4";

    /** ID类型：装备 */
    public static final String TYPE_ID_EQUIP = "4";

    /** ID类型：装备组 */
    public static final String TYPE_ID_EQUIP_GROUP = "5";

    /** ID类型：视频专题 */
    public static final String TYPE_ID_VIDEO_TOPIC = "5";

    /** 点赞 */
    public static final String IS_PRAISED_TRUE = "1";

    /** 没点赞 */
    public static final String IS_PRAISED_FALSE = "0";

    /** 是否是自己发表的评论：true */
    public static final String IS_SELF_COMMENT_TRUE = "1";

    /** 是否是自己发表的评论：false */
    public static final String IS_SELF_COMMENT_FALSE = "0";

    /** 消息内容类型：评论 */
    public static final String CONTENT_TYPE_COMMENT = "1";

    /** 信息类型：专题 */
    public static final String INFO_TYPE_TOPIC = "0";

    /**
     * 信息类型：市场
     */
    public static final String INFO_TYPE_MARKET = "1";

    /**
     * 信息类型：唯一
     */
    public static final String INFO_TYPE_UNIQUE = "2";

    /**
     * 信息类型：直播
     */
    public static final String INFO_TYPE_LIVE = "3";

    /**
     * 信息类型：普通
     */
    public static final String NFO_TYPE_NORMAL = "4";

    /**
     * All：信息类型位置_左上
     */
    public static final String INFO_TYPE_POSITION_LEFT_TOP = "0";

    /**
     * All：信息类型位置_左下
     */
    public static final String INFO_TYPE_POSITION_LEFT_BOTTOM = "1";

    /**
     * 发送类型：注册
     */
    public static final String SEND_TYPE_REGISTER = "1";

    /**
     * 发送类型：忘记密码
     */
    public static final String SEND_TYPE_FORGET_PWD = "2";

    /**
     * LoginType：账户
     */
    public static final String LOGIN_TYPE_ACCOUNT = "1";

    /**
     * LoginType：QQ
     */
    public static final String LOGIN_TYPE_QQ = "2";

    /**
     * LoginType：微信
     */
    public static final String LOGIN_TYPE_WEIXIN = "3";

    /**
     * LoginType：新浪
     */
    public static final String LOGIN_TYPE_SINA = "4";

    /**
     * 收藏类型：新闻
     */
    public static final String PUSH_TYPE_NEWS = "1";

    /**
     * 收藏类型：配网图片
     */
    public static final String PUSH_TYPE_IMAGE = "2";

    /**
     * 收藏类型：配网视频
     */
    public static final String PUSH_TYPE_VIDEO = "3";

    /**
     * 收藏类型：专题
     */
    public static final String PUSH_TYPE_TOPIC = "0";

    /**
     * 收藏类型：装备列表
     */
    public static final String PUSH_TYPE_EQUIP = "4";

    /**
     * 展示类型：大图，标题在图内
     */
    public static final String SHOW_TYPE_BIG_IMAGE_TITLE_INNER = "0";

    /**
     * 展示类型：小图
     */
    public static final String SHOW_TYPE_SMALL_IMAGE = "1";

    /**
     * 展示类型：大图，标题在图外
     */
    public static final String SHOW_TYPE_BIG_IMAGE_TITLE_OUTER = "2";

    /**
     * 版块类型：文章列表
     */
    public static final String PLATES_TYPE_ARTICLE_LIST = "0";

    /**
     * 版块类型：专题列表
     */
    public static final String PLATES_TYPE_TOPIC_LIST = "1";

    /**
     * 消息类型0：评论
     */
    public static final String MESSAGE_CENTER_COMMENT_X = "0";

    /**
     * 消息类型0-1：评论
     */
    public static final String MESSAGE_CENTER_COMMENT_Y = "0-1";

    /**
     * 消息类型1：点赞
     */
    public static final String MESSAGE_CENTER_PRAISE_X = "1";

    /**
     * 消息类型1-1：点赞
     */
    public static final String MESSAGE_CENTER_PRAISE_Y = "1-1";

    /**
     * 消息类型2：系统
     */
    public static final String MESSAGE_CENTER_SYSTEM = "2";

    /**
     * 相关文章-界面类型参数：当前界面是文章列表
     */
    public static final String PARAM_ARTICLE_LIST_COLUMN_TYPE_NEWS = "1";

    /**
     * 相关文章-界面类型参数：当前界面是精彩图片
     */
    public static final String PARAM_ARTICLE_LIST_COLUMN_TYPE_IMAGE = "2";

    /**
     * 相关文章-界面类型参数：当前界面是配网视频
     */
    public static final String PARAM_ARTICLE_LIST_COLUMN_TYPE_VIDEO = "3";

    /**
     * 相关文章-界面类型参数：当前界面是装备列表
     */
    public static final String PARAM_ARTICLE_LIST_COLUMN_TYPE_EQUIP = "4";

    /**
     * 栏目列表-界面类型参数：当前界面是推荐列表
     */
    public static final String PARAM_COLUMN_LIST_COLUMN_TYPE_RECOMMEND = "1";

    /**
     * 栏目列表-界面类型参数：当前界面是精彩图片
     */
    public static final String PARAM_COLUMN_LIST_COLUMN_TYPE_IMAGE_LIST = "2";

    /**
     * 栏目列表-界面类型参数：当前界面是配网视频-推荐列表
     */
    public static final String PARAM_COLUMN_LIST_COLUMN_TYPE_VIDEO_RECOMMEND = "3";

    /**
     * 栏目列表-界面类型参数：当前界面是装备列表
     */
    public static final String PARAM_COLUMN_LIST_COLUMN_TYPE_EQUIP = "4";

    /**
     * 栏目列表-界面类型参数：当前界面是配网视频-精彩配网
     */
    public static final String PARAM_COLUMN_LIST_COLUMN_TYPE_VIDEO_MATCH = "5";

    /** 链接类型：文章 */
    public static final String LINK_TYPE_ARTICLE = "0";

    /** 链接类型：专题 */
    public static final String LINK_TYPE_TOPIC = "1";

    /** 货币中心-任务项1: 打开应用 */
    public static final String INTEGRAL_OPEN_APP = "5";

    /** 货币中心-任务项2: 分享 */
    public static final String INTEGRAL_SHARE = "6";

}
