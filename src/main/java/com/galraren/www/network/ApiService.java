/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit generates the calls from
 * annotations: each method pairs a relative path from ApiToCConfig with GET query parameters or,
 * for the two uploads, multipart parts. Gson parses replies into BaseResponse for one data value,
 * BaseListResponse for lists, or a raw JsonObject for createOrder. Every call returns a cold
 * Observable, so nothing is sent until something subscribes. Apart from the send-code, register
 * and login calls, the argument-free getStartoverParameter and the two uploads, every method sends
 * a token query parameter.
 */
package com.galraren.www.network;

import com.google.gson.JsonObject;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.CareMessageModel;
import com.galraren.www.model.CateGroyListModel;
import com.galraren.www.model.CoinRecordModel;
import com.galraren.www.model.CommonModel;
import com.galraren.www.model.CommonModel2;
import com.galraren.www.model.ConfigData;
import com.galraren.www.model.FeedModel;
import com.galraren.www.model.HomeCourseModel;
import com.galraren.www.model.MineMyTrainModel;
import com.galraren.www.model.MyTaskModel;
import com.galraren.www.model.MyTrainModel;
import com.galraren.www.model.PlanModel;
import com.galraren.www.model.SiteMessageModel;
import com.galraren.www.model.SkuModel;
import com.galraren.www.model.TrainCourseModel;
import com.galraren.www.model.TrainLabelModel;
import com.galraren.www.model.TrainResultModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.model.WordsMessageModel;
import com.galraren.www.network.response.BaseListResponse;
import com.galraren.www.network.response.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * 共用接口类
 */

public interface ApiService {

    /**
     * 发送验证码
     */
    @GET(ApiToCConfig.URL_SEND_CODE)
    Observable<BaseResponse<Object>> getValidateCode(@Query("mobile") String mobile);

    /**
     * 验证码注册、登录
     */
    @GET(ApiToCConfig.URL_CODE_REGISTER)
    Observable<BaseResponse<CommonModel>> register(@Query("mobile") String mobile, @Query("vcode") String vcode);

    /**
     * 验证码登录
     */
    @GET(ApiToCConfig.URL_CODE_LOGIN)
    Observable<BaseResponse<CommonModel>> loginByPhone(@Query("mobile") String mobile, @Query("vcode") String vcode);

    /**
     * 微信code登录
     */
    @GET(ApiToCConfig.URL_LOGIN_BY_WXCODE)
    Observable<BaseResponse<CommonModel>> loginByWx(@Query("wxcode") String wxcode);

    /**
     * 退出登录
     */
    @GET(ApiToCConfig.URL_QUIT_LOGIN)
    Observable<BaseResponse<Object>> quitLogin(@Query("token") String token);

    /**
     * 获取用户信息
     */
    @GET(ApiToCConfig.URL_GET_USER_INFO)
    Observable<BaseResponse<UserModel>> getUserInfo(@Query("token") String token);

    /**
     * 获取广告图
     */
    @GET(ApiToCConfig.URL_OPERATION_BANNER)
    Observable<BaseResponse<BannerModel>> getBanner(@Query("token") String token);

    /**
     * 更新标签
     */
    @GET(ApiToCConfig.URL_UPDATE_USER_LABEL)
    Observable<BaseResponse<UserModel>> updateUserLabel(@Query("token") String token, @Query("follow_tags") String follow_tags);

    /**
     * 绑定手机号码
     */
    @GET(ApiToCConfig.URL_WX_BIND_PHONE)
    Observable<BaseResponse<UserModel>> bindPhone(@Query("token") String token, @Query("mobile") String mobile, @Query("vcode") String vcode);

    /**
     * 绑定推送设备
     */
    @GET(ApiToCConfig.URL_USER_BINDDEVICE)
    Observable<BaseResponse<Object>> getPush(@Query("token") String token, @Query("device_token") String device_token,
                                             @Query("device_platform") String device_platform);

    @Multipart
    @POST(ApiToCConfig.URL_UPLOAD_FEED_PHOTO)
    Observable<BaseResponse<Object>> updateFeedPhoto(@PartMap() Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * 修改头像
     */
    @Multipart
    @POST(ApiToCConfig.URL_UPDATE_USER_PORTRAIT)
    Observable<BaseResponse<UserModel>> updatePortrait(@PartMap() Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * 修改昵称
     */
    @GET(ApiToCConfig.URL_UPDATE_NICKNAME)
    Observable<BaseResponse<UserModel>> updateUserName(@Query("token") String token, @Query("nick_name") String nickName);

    /**
     * 修改性别
     */
    @GET(ApiToCConfig.URL_UPDATE_SEX_BIRTH)
    Observable<BaseResponse<UserModel>> updateSex(@Query("token") String token, @Query("gender") String gender);

    /**
     * 修改性别生日
     */
    @GET(ApiToCConfig.URL_UPDATE_SEX_BIRTH)
    Observable<BaseResponse<UserModel>> updateSexBirth(@Query("token") String token, @Query("gender") String gender, @Query("birth") String birth);

    /**
     * 修改生日
     */
    @GET(ApiToCConfig.URL_UPDATE_SEX_BIRTH)
    Observable<BaseResponse<UserModel>> updateBirth(@Query("token") String token, @Query("birth") String birth);

    /**
     * 获取启动必要参数
     */
    @GET(ApiToCConfig.URL_STARTOVER_PARAMETER)
    Observable<BaseResponse<ConfigData>> getStartoverParameter();
    @GET(ApiToCConfig.URL_STARTOVER_PARAMETER)
    Observable<BaseResponse<ConfigData>> getStartoverParameter(@Query("token") String token);


    /**
     * 点赞
     */
    @GET(ApiToCConfig.URL_FEED_LIKE)
    Observable<BaseResponse<Object>> communityLike(@Query("token") String token, @Query("feed_id") String feed_id);

    /**
     * 取消点赞
     */
    @GET(ApiToCConfig.URL_FEED_UNLIKE)
    Observable<BaseResponse<Object>> communityUnLike(@Query("token") String token, @Query("feed_id") String feed_id);

    /**
     * 评价
     */
    @GET(ApiToCConfig.URL_FEED_COMMENT)
    Observable<BaseResponse<Object>> communityComment(@Query("token") String token, @Query("feed_id") String feed_id, @Query("comment") String comment);

    /**
     * 删除动态
     */
    @GET(ApiToCConfig.URL_FEED_DELETE)
    Observable<BaseResponse<Object>> deleteFeed(@Query("token") String token, @Query("id") String id);

    /**
     * 删除评论
     */
    @GET(ApiToCConfig.URL_FEED_DELETE_COMMENT)
    Observable<BaseResponse<Object>> deleteComment(@Query("token") String token, @Query("comment_id") String comment_id);

    /**
     * 获取社区动态列表
     */
    @GET(ApiToCConfig.URL_FEED_LIST)
    Observable<BaseListResponse<FeedModel>> getFeedList(@Query("token") String token, @Query("last_id") int id);

    /**
     * Adds a type filter ahead of last_id on the same feed-list path. A null type is left out of
     * the query, giving the same request as the two-argument overload, while last_id is a
     * primitive int and always goes out, so 0 still appears as last_id=0.
     */
    @GET(ApiToCConfig.URL_FEED_LIST)
    Observable<BaseListResponse<FeedModel>> getFeedList(@Query("token") String token, @Query("type") String type, @Query("last_id") int id);


    /**
     * 获取关注动态列表
     */
    @GET(ApiToCConfig.URL_FEED_GET_FOLLOWLIST_)
    Observable<BaseListResponse<FeedModel>> getFollowList(@Query("token") String token, @Query("last_id") int id);

    /**
     * 获取我的动态列表
     */
    @GET(ApiToCConfig.URL_FEED_SELFLIST)
    Observable<BaseListResponse<FeedModel>> getMyDynamic(@Query("token") String token, @Query("last_id") int id);

    /**
     * 获取动态详情
     */
    @GET(ApiToCConfig.URL_FEED_GET_FEEDDETAIL_)
    Observable<BaseResponse<FeedModel>> getFeedDetail(@Query("token") String token, @Query("id") String id);

    /**
     * 获取训练主页列表
     */
    @GET(ApiToCConfig.URL_COURSE_COURSE_HOMELIST)
    Observable<BaseListResponse<HomeCourseModel>> getHomeCourseList(@Query("token") String token);

    /**
     * 获取训练标签
     */
    @GET(ApiToCConfig.URL_GET_TRAIN_LABELS)
    Observable<BaseListResponse<TrainLabelModel>> getTrainLabels(@Query("token") String token);

    /**
     * 获取训练详情
     */
    @GET(ApiToCConfig.URL_COURSE_DETAIL)
    Observable<BaseResponse<TrainCourseModel>> getCourseDetail(@Query("cid") String cid, @Query("token") String token);

    /**
     * 获取动态类型列表
     */
    @GET(ApiToCConfig.URL_COURSE_GLOBALLIST)
    Observable<BaseListResponse<CateGroyListModel>> getCateGroyList(@Query("token") String token);

    /**
     * 训练完成上传
     */
    @GET(ApiToCConfig.URL_RECORD_COURSEFINISH)
    Observable<BaseResponse<TrainResultModel>> UploadTrainReport(@Query("courser_id") String courserId, @Query("token") String token, @Query("duration") String duration, @Query("content") String content);

    /**
     * 分享之后调的接口
     */
    @GET(ApiToCConfig.URL_SHARE_COURSEFINISH)
    Observable<BaseResponse<Object>> shareTrainReport(@Query("id") String id, @Query("token") String token, @Query("comment") String comment);

    /**
     * 发布动态
     */
    @GET(ApiToCConfig.URL_PUBLISH_TOPIC)
    Observable<BaseResponse<Object>> publishTopic(@Query("token") String token, @Query("content") String content, @Query("attachment") String attachment);

    /**
     * 获取用户计划信息
     */
    @GET(ApiToCConfig.URL_COURSE_GETUSERPLAN)
    Observable<BaseResponse<PlanModel>> getUserPlan(@Query("token") String token);

    /**
     * 修改时间
     */
    @GET(ApiToCConfig.URL_COURSE_CHANGEPLAN)
    Observable<BaseResponse<Object>> changeUserPlan(@Query("token") String token, @Query("plan_id") String plan_id);

    /**
     * 我的训练 父列表
     */
    @GET(ApiToCConfig.URL_COURSE_LOGLIST)
    Observable<BaseListResponse<MyTrainModel>> getMyTrain(@Query("token") String token);
    /**
     * Overload that adds last_id; the token-only form leaves last_id out entirely, whereas this
     * one always sends it because an int cannot be null. For example, getMyTrain(token, 0) sends
     * token first and then last_id=0, in parameter order. Both forms return a BaseListResponse of
     * MyTrainModel.
     */
    @GET(ApiToCConfig.URL_COURSE_LOGLIST)
    Observable<BaseListResponse<MyTrainModel>> getMyTrain(@Query("token") String token, @Query("last_id") int id);

    /**
     * 我的训练子列表
     */
    @GET(ApiToCConfig.URL_COURSE_SUMMARYLIST)
    Observable<BaseListResponse<MineMyTrainModel>> getMineMyTrain(@Query("token") String token);

    /**
     * 我的任务列表
     */
    @GET(ApiToCConfig.URL_COURSE_TASKLIST)
    Observable<BaseListResponse<MyTaskModel>> getMyTask(@Query("token") String token);
    /**
     * Task-list form with last_id: the query carries token and then last_id, so passing 12 appends
     * last_id=12, and the one-argument overload sends no last_id at all. Both forms parse into a
     * BaseListResponse of MyTaskModel.
     */
    @GET(ApiToCConfig.URL_COURSE_TASKLIST)
    Observable<BaseListResponse<MyTaskModel>> getMyTask(@Query("token") String token, @Query("last_id") int id);

    /**
     * 修改训练状态
     */
    @GET(ApiToCConfig.URL_COURSE_RECOEDTASKFINISH_)
    Observable<BaseResponse<Object>> finishTask(@Query("id") String id, @Query("token") String token, @Query("content") String content);

    /**
     * 获取莲子记录
     */
    @GET(ApiToCConfig.URL_GET_COIN_DETAIL)
    Observable<BaseListResponse<CoinRecordModel>> getCoinDetail(@Query("token") String token);
    /**
     * Same path as the token-only coin-detail call; here the int last_id is always sent, so a
     * caller cannot leave it out. To ask for the request without last_id, use the overload above.
     */
    @GET(ApiToCConfig.URL_GET_COIN_DETAIL)
    Observable<BaseListResponse<CoinRecordModel>> getCoinDetail(@Query("token") String token, @Query("last_id") int id);

    /**
     * 系统消息
     */
    @GET(ApiToCConfig.URL_GET_SYSTEM_MESSAGE)
    Observable<BaseListResponse<SiteMessageModel>> getSystemMessage(@Query("token") String token);
    /**
     * System-message list with last_id added after token; like the other last_id overloads, 0 is
     * sent as last_id=0 rather than omitted. The result is a BaseListResponse of SiteMessageModel,
     * the same type as the token-only form.
     */
    @GET(ApiToCConfig.URL_GET_SYSTEM_MESSAGE)
    Observable<BaseListResponse<SiteMessageModel>> getSystemMessage(@Query("token") String token, @Query("last_id") int id);

    /**
     * 评论消息
     */
    @GET(ApiToCConfig.URL_GET_WORDS_MESSAGE)
    Observable<BaseListResponse<WordsMessageModel>> getWordsMessage(@Query("token") String token);
    /**
     * Comment-message list with last_id; differs from the overload above only by that
     * always-present query parameter, and both parse into a BaseListResponse of WordsMessageModel.
     */
    @GET(ApiToCConfig.URL_GET_WORDS_MESSAGE)
    Observable<BaseListResponse<WordsMessageModel>> getWordsMessage(@Query("token") String token, @Query("last_id") int id);

    /**
     * 关注消息
     */
    @GET(ApiToCConfig.URL_GET_CARE_MESSAGE)
    Observable<BaseListResponse<CareMessageModel>> getCareMessage(@Query("token") String token);
    /**
     * Follow-message list with last_id; as with the other message lists, the token-only overload
     * omits last_id and this one always includes it, both yielding a BaseListResponse of
     * CareMessageModel.
     */
    @GET(ApiToCConfig.URL_GET_CARE_MESSAGE)
    Observable<BaseListResponse<CareMessageModel>> getCareMessage(@Query("token") String token, @Query("last_id") int id);

    /**
     * 创建订单
     */
    @GET(ApiToCConfig.URL_VIP_CREATEVIPORDER)
    Observable<BaseResponse<JsonObject>> createOrder(@Query("sku_id") String sku_id, @Query("payment_type") String payment_type, @Query("token") String token);


    /**
     * 绑定微信
     */
    @GET(ApiToCConfig.URL_PHONE_BIND_WX)
    Observable<BaseResponse<Object>> bindWx(@Query("token") String token, @Query("wxcode") String code);

    /**
     * 取消绑定微信
     */
    @GET(ApiToCConfig.URL_CANCEL_BIND_WX)
    Observable<BaseResponse<Object>> cancelBindWx(@Query("token") String token);

    /**
     * 获取购买会员列表
     */
    @GET(ApiToCConfig.URL_VIP_SKULIST)
    Observable<BaseListResponse<SkuModel>> getSkuList(@Query("token") String token);

    /**
     * 购买会员检查
     */
    @GET(ApiToCConfig.URL_VIP_CHECKPAYED)
    Observable<BaseResponse<Object>> checkedPay(@Query("out_trade_no") String out_trade_no, @Query("token") String token);

    /**
     * 获取消费记录
     */
    @GET(ApiToCConfig.URL_GET_VIP_CHARGE_LIST)
    Observable<BaseResponse<CommonModel>> getPayOrders(@Query("token") String token);
    /**
     * Order-record query with last_id; unlike the other last_id overloads, the reply is a
     * BaseResponse wrapping one CommonModel rather than a BaseListResponse, so Gson parses the
     * data as a single object, not as a list of items.
     */
    @GET(ApiToCConfig.URL_GET_VIP_CHARGE_LIST)
    Observable<BaseResponse<CommonModel>> getPayOrders(@Query("token") String token, @Query("last_id") int id);

    /**
     * 获取优惠券
     */
    @GET(ApiToCConfig.URL_GET_COUPON_LIST)
    Observable<BaseResponse<CommonModel2>> getCouponList(@Query("token") String token);
    /**
     * Same shape as getPayOrders: one CommonModel2 inside a BaseResponse, with last_id always sent
     * because it is a primitive int.
     */
    @GET(ApiToCConfig.URL_GET_COUPON_LIST)
    Observable<BaseResponse<CommonModel2>> getCouponList(@Query("token") String token, @Query("last_id") int id);

    /**
     * 使用优惠券
     */
    @GET(ApiToCConfig.URL_BUY_VIP_BY_COUPON)
    Observable<BaseResponse<Object>> buyVipByCoupon(@Query("token") String token, @Query("coupon_code") String code);
}
