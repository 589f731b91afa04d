/*
 * Collects the relative endpoint paths that the ApiService annotations point at; Retrofit resolves
 * each one against the base URL set up in ApiServiceFactory. No path starts with a slash, and that
 * matters: a leading slash would resolve from the host root and drop any path in the base URL.
 * Every value must stay a static final String literal, since Java annotation attributes accept
 * only compile-time constants.
 */
package com.galraren.www.network;

/**
 * C 端接口配置
 */

@SuppressWarnings("ALL")
public class ApiToCConfig {

    /**************** 认证接口 ****************/
    public static final String URL_SEND_CODE = "client/auth/getTelCode";       // 发送验证码
    /**
     * Read by loginByPhone, while register uses the registration path below; both calls send the
     * same mobile and vcode query parameters.
     */
    public static final String URL_CODE_LOGIN = "client/auth/loginByCode";      // 通过验证码登录
    public static final String URL_CODE_REGISTER = "client/auth/registByTelCode";      // 验证码注册
    public static final String URL_LOGIN_BY_WXCODE = "client/auth/loginByWxCode";      // 微信登录
    /**
     * Logout path, used by quitLogin, which sends only the token.
     */
    public static final String URL_QUIT_LOGIN = "client/auth/unlogin";

    /**************** 用户基础接口 ****************/
    public static final String URL_GET_USER_INFO = "client/userProfile/getUserInfo";        // 获取用户信息
    public static final String URL_OPERATION_BANNER = "client/operation/bannerMap";        // 广告图
    public static final String URL_UPDATE_USER_LABEL = "client/userProfile/setTags";        // 更新标签
    public static final String URL_WX_BIND_PHONE = "client/auth/wxBindTel";            // 绑定手机号码
    /**
     * Device-binding path, used by getPush with token, device_token and device_platform.
     */
    public static final String URL_USER_BINDDEVICE = "client/auth/userBindDevice";

    public static final String URL_UPDATE_USER_PORTRAIT = "client/userProfile/setAvatar";        // 修改头像
    public static final String URL_UPDATE_NICKNAME = "client/userProfile/setNickName";        // 修改昵称
    /**
     * Shared by updateSex, updateBirth and updateSexBirth; they differ only in which of gender and
     * birth they send, so a one-field call leaves the other out of the query.
     */
    public static final String URL_UPDATE_SEX_BIRTH = "client/userProfile/setGenderBirth";       // 更新性别/生日
    /**
     * Both getStartoverParameter overloads use this path; one sends a token, the other sends no
     * query at all.
     */
    public static final String URL_STARTOVER_PARAMETER = "client/userProfile/getPubConfig";    // 获取启动必要参数
    public static final String URL_UPLOAD_FEED_PHOTO = "client/feed/postImage";             // 上传动态图片
    public static final String URL_FEED_LIKE = "client/feed/like";                 // 社区点赞
    public static final String URL_FEED_UNLIKE = "client/feed/unlike";             // 取消点赞
    public static final String URL_FEED_COMMENT = "client/feed/comment";             // 评价
    public static final String URL_FEED_DELETE = "client/feed/deleteFeed";         // 删除自己的动态
    public static final String URL_FEED_DELETE_COMMENT = "client/feed/delComment";       // 删除评论
    /**
     * Both getFeedList overloads share this path, and the wider one also sends type.
     */
    public static final String URL_FEED_LIST = "client/feed/getList";                 // 社区动态列表
    public static final String URL_FEED_SELFLIST = "client/feed/getSelfList";             // 我的动态列表
    public static final String URL_FEED_GET_FEEDDETAIL_ = "client/feed/getFeedDetail";       // 获取动态详情
    public static final String URL_FEED_GET_FOLLOWLIST_ = "client/feed/getFollowList";        // 获取关注的动态列表
    public static final String URL_COURSE_COURSE_HOMELIST = "client/course/homeList";           // 训练主页列表
    public static final String URL_GET_TRAIN_LABELS = "client/course/tagList";              // 训练主页标签
    public static final String URL_COURSE_DETAIL = "client/api/courseDetail";                // 训练详情
    public static final String URL_COURSE_GLOBALLIST = "client/api/courseGlobalList";           // 获取动态类型列表
    public static final String URL_SHARE_COURSEFINISH = "client/course/shareCourseFinish";       // 分享之后调的接口
    public static final String URL_COURSE_RECOEDTASKFINISH_ = "client/course/recordTaskFinish"; // 修改训练状态
    public static final String URL_RECORD_COURSEFINISH = "client/course/recordCourseFinish";      // 训练完成上传
    public static final String URL_PUBLISH_TOPIC = "client/feed/addTopic";                      // 发布动态
    public static final String URL_COURSE_GETUSERPLAN = "client/course/getUserPlan";   // 获取用户的计划信息
    public static final String URL_COURSE_CHANGEPLAN = "client/course/changeUserPlan";  // 修改时间计划
    public static final String URL_COURSE_LOGLIST = "client/course/courseLogList";  // 我的训练  父list
    public static final String URL_COURSE_SUMMARYLIST = "client/course/courseSummaryList";      // 我的训练  子list
    public static final String URL_COURSE_TASKLIST = "client/course/courseTaskList";   // 我的任务列表
    /**
     * This path and the three message-list paths below each back two ApiService overloads, one
     * with and one without last_id.
     */
    public static final String URL_GET_COIN_DETAIL = "client/userProfile/getLotusSeedList";  // 获取莲子明细
    public static final String URL_GET_SYSTEM_MESSAGE = "client/userProfile/getSiteMessageList";  // 系统消息
    public static final String URL_GET_WORDS_MESSAGE = "client/userProfile/getCommentMessageList";  // 评论消息
    public static final String URL_GET_CARE_MESSAGE = "client/userProfile/getFollowMessageList";  // 关注消息
    public static final String URL_PHONE_BIND_WX = "client/auth/userBindWx";               // 绑定微信
    public static final String URL_CANCEL_BIND_WX = "client/auth/userUnBindWx";             // 取消绑定微信
    public static final String URL_BUY_VIP_BY_COUPON = "client/vip/payWithCoupon";          // 使用优惠券
    public static final String URL_GET_COUPON_LIST = "client/vip/getCouponList";            // 获取優惠券

    /**************** Vip接口 ****************/
    public static final String URL_VIP_CREATEVIPORDER = "client/vip/createVipOrder";          // 创建订单
    /**
     * Used by checkedPay, which sends the out_trade_no value along with the token.
     */
    public static final String URL_VIP_CHECKPAYED = "client/vip/checkPayed";                 // 支付完成之后的检查
    /**
     * Used by both getPayOrders overloads; the reply is parsed as one CommonModel, not as a list
     * response.
     */
    public static final String URL_GET_VIP_CHARGE_LIST = "client/vip/getOrderList";         // 获取消费记录
    public static final String URL_VIP_SKULIST = "client/vip/getSkuList";                     // 获取所有Vip信息
}
