/*
 * Wraps the app's ApiService in a lazily created singleton so callers can make remote calls
 * without handling credentials. Most methods read the saved user token from SaveInfoToSPUtil at
 * call time and forward it, with the caller's arguments, to the matching ApiService method. The
 * returned Observable is handed back unchanged; nothing here subscribes to it or transforms it.
 * Several paged calls switch to an overload that takes no page when the page is 0. The two upload
 * methods build multipart bodies from a file path. The login, registration and code calls send no
 * stored token, and getPush sends the device token instead.
 */
package com.galraren.www.network;

import android.text.TextUtils;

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
import com.galraren.www.util.SaveInfoToSPUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 数据仓库
 */

public class MainRepository {

    /**
     * Built once in the constructor and shared by every call, because only one MainRepository
     * instance ever exists.
     */
    private ApiService apiService;

    /**
     * Holder idiom: INSTANCE is created when SingletonHelper is first initialised, which is the
     * first getInstance call. Class initialisation runs once, so concurrent first callers get the
     * same object without explicit locking.
     */
    public static MainRepository getInstance() {
        return MainRepository.SingletonHelper.INSTANCE;
    }

    private static class SingletonHelper {
        private static final MainRepository INSTANCE = new MainRepository();
    }

    /**
     * The constructor is private, so the holder is the only creator and the factory runs exactly
     * once per process.
     */
    private MainRepository() {
        apiService = ApiServiceFactory.createApiServiceImpl(ApiService.class);
    }

    /**
     * A page of 0 selects the overload without a page argument, and any other value is passed
     * through as given. For example, getMyTask(0) calls getMyTask(token), while getMyTask(2) calls
     * getMyTask(token, 2).
     */
    public Observable<BaseListResponse<MyTaskModel>> getMyTask( int page){
        // The token is read on every call rather than cached. A token saved after login, or
        // cleared at logout, therefore affects the very next request.
        String token = SaveInfoToSPUtil.getUserToken();
        if (page == 0){
            return apiService.getMyTask(token);
        }
        return apiService.getMyTask(token,page);
    }

    /**
     * This call is unpaged, so one request returns the whole list.
     */
    public Observable<BaseListResponse<MineMyTrainModel>> getMineMyTrain(){
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.getMineMyTrain(token);
    }

    public Observable<BaseListResponse<MyTrainModel>> getMyTrain( int page){
        String token = SaveInfoToSPUtil.getUserToken();
        // This uses the same page 0 rule as getMyTask: 0 goes to the page-less overload and
        // anything else is sent as the page.
        if (page == 0){
            return apiService.getMyTrain(token);
        }
        return apiService.getMyTrain(token,page);
    }

    /**
     * The token goes between the id and the text here, unlike most calls that pass it first, so the
     * argument order must follow the ApiService signature.
     */
    public Observable<BaseResponse<Object>> finishTask( String id, String content){
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.finishTask(id,token,content);
    }

    //给帖子点赞
    public Observable<BaseResponse<Object>> communityLike( String id){
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.communityLike(token,id);
    }

    //删除评论
    public Observable<BaseResponse<Object>> deleteComment( String id){
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.deleteComment(token,id);
    }

    //给帖子取消点赞
    public Observable<BaseResponse<Object>> communityUnLike( String id){
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.communityUnLike(token,id);
    }

    // 给帖子评论
    public Observable<BaseResponse<Object>> communityComment( String id,String content){
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.communityComment(token,id,content);
    }

    //删除帖子
    public Observable<BaseResponse<Object>> deleteFeed( String id){
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.deleteFeed(token,id);
    }

    //查看帖子详情
    public Observable<BaseResponse<FeedModel>> getCommunityDetail( String id){
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.getFeedDetail(token,id);
    }

    //查看我的动态
    public Observable<BaseListResponse<FeedModel>> getMyDynamic( int page){
        String token = SaveInfoToSPUtil.getUserToken();
        // Unlike getMyTask, this always sends the page, including 0.
        return apiService.getMyDynamic(token,page);
    }

    //获取帖子列表
    public Observable<BaseListResponse<FeedModel>> getCommunityList(String type, int page){
        String token = SaveInfoToSPUtil.getUserToken();
        // The type string picks the endpoint. "0" goes to the plain feed list, "5" goes to the
        // same call as getMyDynamic, and "4" goes to the follow list. Any other value is passed as
        // an extra filter, so type "2" with page 3 becomes getFeedList(token, "2", 3). Calling
        // equals on the literal means a null type does not throw; it falls through to the last
        // branch with null as the filter.
        if ( "0".equals(type)){
            return  apiService.getFeedList(token,page);
        } else if ( "5".equals(type)){
            return  apiService.getMyDynamic(token,page);
        } else if ( "4".equals(type)){
            return  apiService.getFollowList(token,page);
        } else {
            return  apiService.getFeedList(token,type,page);
        }

    }

    /**
     * 上传训练报告
     *
     * @param data
     * @return
     */
    public Observable<BaseResponse<TrainResultModel>> uploadTrainReport(String trainId, String data,String uuid) {
        String token = SaveInfoToSPUtil.getUserToken();
        // Here trainId comes before the token, so the argument order must match this ApiService
        // signature rather than the token-first pattern.
        return apiService.UploadTrainReport(trainId,token, data,uuid);
    }

    /**
     * 申请分享
     *
     * @return
     */
    public Observable<BaseResponse<Object>> shareTrainReport(String trainId, String linkId) {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.shareTrainReport(trainId,token, linkId);
    }

    /**
     * 获取课程介绍
     *
     * @return
     */
    public Observable<BaseResponse<TrainCourseModel>> getCourseDetail(String id) {
        String token = SaveInfoToSPUtil.getUserToken();
        // The course id is passed before the token here.
        return apiService.getCourseDetail(id,token);
    }

    /**
     * 获取banner
     *
     * @return
     */
    public Observable<BaseResponse<BannerModel>> getBanner() {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.getBanner(token);
    }


    /**
     * 获取用户计划
     *
     * @return
     */
    public Observable<BaseResponse<PlanModel>> getUserPlan() {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.getUserPlan(token);
    }

    /**
     * 更改用户计划
     *
     * @param plan
     * @return
     */
    public Observable<BaseResponse<Object>> changeUserPlan(String plan) {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.changeUserPlan(token,plan);
    }

    /**
     * 获取首页推荐课程
     *
     * @return
     */
    public Observable<BaseListResponse<HomeCourseModel>> getHomeCourseList() {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.getHomeCourseList(token);
    }

    /**
     * 获取课程分类
     *
     * @return
     */
    public Observable<BaseListResponse<CateGroyListModel>> getCateGroyList() {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.getCateGroyList(token);
    }

    /**
     * 获取充值分类
     *
     * @return
     */
    public Observable<BaseListResponse<SkuModel>> getSkuList() {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.getSkuList(token);
    }

    /**
     * 创建订单
     *
     * @return
     */
    public Observable<BaseResponse<JsonObject>> createOrder(String sku, String channel) {
        String token = SaveInfoToSPUtil.getUserToken();
        // In this call the token goes last, after sku and channel.
        return apiService.createOrder(sku,channel,token);
    }

    /**
     * 查询支付状态
     *
     * @return
     */
    public Observable<BaseResponse<Object>> checkPayed(String orderId) {
        String token = SaveInfoToSPUtil.getUserToken();
        // The wrapper is named checkPayed, but it forwards to ApiService.checkedPay with the order
        // id first and the token second.
        return apiService.checkedPay(orderId,token);
    }

    /**
     * 用微信code登录
     *
     * @return
     */
    public Observable<BaseResponse<CommonModel>> loginByWx(String code) {
        // Login, code request and registration only forward the caller's values; no stored token
        // is read.
        return apiService.loginByWx(code);
    }

    /**
     * 获取验证码
     *
     * @return
     */
    public Observable<BaseResponse<Object>> getValidateCode(String phone) {
        return apiService.getValidateCode(phone);
    }

    /**
     * 用验证码注册
     *
     * @return
     */
    public Observable<BaseResponse<CommonModel>> register(String phone, String code) {
        return apiService.register(phone,code);
    }

    /**
     * 用验证码登录
     *
     * @return
     */
    public Observable<BaseResponse<CommonModel>> loginByPhone(String phone, String code) {
        return apiService.loginByPhone(phone,code);
    }

    /**
     * 更改用户名
     *
     * @param name
     * @return
     */
    public Observable<BaseResponse<UserModel>> updateUserName(String name) {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.updateUserName(token,name);
    }

    /**
     * 修改性别和生日
     *
     * @param sex
     * @return
     */
    public Observable<BaseResponse<UserModel>> updateSexBirth(String sex,String time) {
        String token = SaveInfoToSPUtil.getUserToken();
        // A sex value of "0" is treated as "unchanged", and null counts as a real value because
        // "0".equals(null) is false. Traces: sex "1" with time "1990-01-01" updates both, sex "1"
        // with an empty time updates sex only, and sex "0" calls updateBirth with whatever time
        // was given.
        if (!"0".equals(sex) && !TextUtils.isEmpty(time)){
            return apiService.updateSexBirth(token,sex,time);
        }
        else if (!"0".equals(sex) ){
            return apiService.updateSex(token,sex);

        }
        else {
            return apiService.updateBirth(token,time);
        }
    }


    /**
     * 修改标签
     *
     * @param label
     * @return
     */
    public Observable<BaseResponse<UserModel>> updateUserLabel(String label) {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.updateUserLabel(token,label);
    }

    /**
     * 获取训练目的列表
     *
     * @return
     */
    public Observable<BaseListResponse<TrainLabelModel>> getTrainLabels() {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.getTrainLabels(token);
    }

    /**
     * 获取支付订单
     *
     * @return
     */
    public Observable<BaseResponse<CommonModel>> getPayOrders(int page) {
        String token = SaveInfoToSPUtil.getUserToken();
        // Page 0 calls the page-less overload; other pages are forwarded.
        if (page == 0){
            return apiService.getPayOrders(token);
        }
        return apiService.getPayOrders(token,page);
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public Observable<BaseResponse<UserModel>> getUserInfo() {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.getUserInfo(token);
    }


    /**
     * 获取系统消息
     *
     * @return
     */
    public Observable<BaseListResponse<SiteMessageModel>> getSystemMessage(int page) {
        String token = SaveInfoToSPUtil.getUserToken();
        // Page 0 selects the page-less overload, and the same rule applies to the care and words
        // message calls below.
        if (page == 0){
            return apiService.getSystemMessage(token);
        } else {
            return apiService.getSystemMessage(token,page);
        }

    }

    /**
     * 获取关注的消息
     *
     * @return
     */
    public Observable<BaseListResponse<CareMessageModel>> getCareMessage(int page) {
        String token = SaveInfoToSPUtil.getUserToken();
        if (page == 0){
            return apiService.getCareMessage(token);
        } else {
            return apiService.getCareMessage(token,page);
        }
    }

    /**
     * 获取留言的消息
     *
     * @return
     */
    public Observable<BaseListResponse<WordsMessageModel>> getWordsMessage(int page) {
        String token = SaveInfoToSPUtil.getUserToken();
        if (page == 0){
            return apiService.getWordsMessage(token);
        } else {
            return apiService.getWordsMessage(token,page);
        }

    }

    /**
     * 用设备token上报推送
     *
     * @return
     */
    public Observable<BaseResponse<Object>> getPush(String id) {
        // This uses the device token rather than the user token. It sends the caller's id first
        // and a fixed platform string "android" last.
        String token = SaveInfoToSPUtil.getDeviceToken();
        return apiService.getPush(id, token, "android");
    }


    /**
     * 点卡充值
     *
     * @return
     */
    public Observable<BaseResponse<Object>> buyVipByCoupon(String coupon) {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.buyVipByCoupon(token,coupon);
    }

    /**
     * 获取慕币明细记录
     *
     * @return
     */
    public Observable<BaseListResponse<CoinRecordModel>> getCoinDetail(int page) {
        String token = SaveInfoToSPUtil.getUserToken();
        // Page 0 calls the page-less coin record overload; other values are sent as the page.
        if (page ==0) {
            return apiService.getCoinDetail(token);
        }
        return apiService.getCoinDetail(token,page);
    }

    /**
     * 绑定手机号
     *
     * @return
     */
    public Observable<BaseResponse<UserModel>> bindPhone(String phone,String code) {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.bindPhone(token,phone,code);
    }

    /**
     * 绑定微信
     *
     * @return
     */
    public Observable<BaseResponse<Object>> bindWx(String code) {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.bindWx(token,code);
    }

    /**
     * 解绑微信
     *
     * @return
     */
    public Observable<BaseResponse<Object>> cancelBindWx() {
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.cancelBindWx(token);
    }

    //更改头像
    public Observable<BaseResponse<UserModel>> updatePortrait(String path){
        String token = SaveInfoToSPUtil.getUserToken();
        // The path is only wrapped here, not opened. OkHttp reads a File body when the request is
        // written, so a missing file does not throw in this method.
        File file = new File(path);//filePath 图片地址
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes into the multipart form field "avatar", and the upload filename is the
        // last segment of the path.
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);
        Map<String, RequestBody> map = new HashMap<>();
        // The token travels as a text/plain form part keyed "token", alongside the file part.
        map.put("token", toRequestBody(token));
        return apiService.updatePortrait(map, part);
    }

    /**
     * String转RequestBody
     *
     * @param value
     * @return
     */
    private RequestBody toRequestBody(String value) {
        // This wraps a plain string as a text/plain body so it can be put into a multipart field
        // map.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    //上传帖子图片
    public Observable<BaseResponse<Object>> updateFeedPhoto(String path){
        String token = SaveInfoToSPUtil.getUserToken();
        File file = new File(path);//filePath 图片地址
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // This mirrors updatePortrait, but the file part is sent under the form field "image".
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", toRequestBody(token));
        return apiService.updateFeedPhoto(map, part);
    }

    //发布帖子
    public Observable<BaseResponse<Object>> publishTopic(String title,String content){
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.publishTopic(token,title,content);
    }

    //获取优惠券
    public Observable<BaseResponse<CommonModel2>> getCouponList(int page){
        String token = SaveInfoToSPUtil.getUserToken();
        // Page 0 selects the page-less coupon overload.
        if (page == 0){
            return apiService.getCouponList(token);
        }
        return apiService.getCouponList(token,page);
    }

    //退出登录
    public Observable<BaseResponse<Object>> quitLogin(){
        String token = SaveInfoToSPUtil.getUserToken();
        return apiService.quitLogin(token);
    }

    //获取启动参数，未登录时不带token
    public Observable<BaseResponse<ConfigData>> getStartoverParameter(){
        String token = SaveInfoToSPUtil.getUserToken();
        // TextUtils.isEmpty is true for both null and "", so a missing or cleared token falls back
        // to the overload without a token.
        if (TextUtils.isEmpty(token)){
            return apiService.getStartoverParameter();
        }
        return apiService.getStartoverParameter(token);
    }

}
