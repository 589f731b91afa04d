/*
 * Maps a layout resource id and its inflated root view to the binding object for that view,
 * covering 80 layouts. A static SparseIntArray first turns each layout resource id into a dense
 * internal id from 1 to 80. getDataBinder uses that id to pick one of two switch helpers: ids 1 to
 * 50 go to the first and 51 to 80 to the second. Each case checks that the root view's tag is one
 * exact string before it constructs its binding, and throws if it is not. Unknown layout ids give
 * null, and collectDependencies returns one further mapper from the androidx base adapters
 * library.
 */
package com.galraren.www;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galraren.www.databinding.ActivityBuyVipBinding;
import com.galraren.www.databinding.ActivityCourseFive2Binding;
import com.galraren.www.databinding.ActivityCourseFiveBinding;
import com.galraren.www.databinding.ActivityCourseFourBinding;
import com.galraren.www.databinding.ActivityCourseSecondBinding;
import com.galraren.www.databinding.ActivityCourseSevenBinding;
import com.galraren.www.databinding.ActivityCourseSixBindingImpl;
import com.galraren.www.databinding.ThreeCourseBinding;
import com.galraren.www.databinding.PhotoDetailBinding;
import com.galraren.www.databinding.InputCodeBinding;
import com.galraren.www.databinding.SimpleBinding;
import com.galraren.www.databinding.LoginBinding;
import com.galraren.www.databinding.TabLayoutBinding;
import com.galraren.www.databinding.MessageBinding;
import com.galraren.www.databinding.RootBinding;
import com.galraren.www.databinding.MyDynamicActivityBinding;
import com.galraren.www.databinding.MyTrainBinding;
import com.galraren.www.databinding.PayOrderBinding;
import com.galraren.www.databinding.ActivityPerfectInfoOneBinding;
import com.galraren.www.databinding.ActivityPerfectInfoThreeBinding;
import com.galraren.www.databinding.ActivityPerfectInfoTwoBinding;
import com.galraren.www.databinding.PlanChangeBinding;
import com.galraren.www.databinding.ActivityPublishTopicBinding;
import com.galraren.www.databinding.PhoneInputBindingImpl;
import com.galraren.www.databinding.ProtocolBindingImpl;
import com.galraren.www.databinding.UserCenterBindingImpl;
import com.galraren.www.databinding.TrainReportBindingImpl;
import com.galraren.www.databinding.ActivityUpdateUserInfoBinding;
import com.galraren.www.databinding.ActivityValidateCodeBinding;
import com.galraren.www.databinding.CommentBinding;
import com.galraren.www.databinding.CouponListBannerBinding;
import com.galraren.www.databinding.FragmentAgreementDialogBinding;
import com.galraren.www.databinding.FragmentCareMessageBinding;
import com.galraren.www.databinding.FragmentCommunityCareBinding;
import com.galraren.www.databinding.FragmentCommunityMomentBinding;
import com.galraren.www.databinding.FragmentCommunityTaskBinding;
import com.galraren.www.databinding.FragmentCommunityTopicBinding;
import com.galraren.www.databinding.TrainListBindingImpl;
import com.galraren.www.databinding.CourseDescBindingImpl;
import com.galraren.www.databinding.ChinaCourseBindingImpl;
import com.galraren.www.databinding.PhotoBindingImpl;
import com.galraren.www.databinding.TabBarBindingImpl;
import com.galraren.www.databinding.HomeBindingImpl;
import com.galraren.www.databinding.MainPlanBinding;
import com.galraren.www.databinding.PlanBottomBinding;
import com.galraren.www.databinding.CoverBinding;
import com.galraren.www.databinding.MyTrainItemBinding;
import com.galraren.www.databinding.SystemListBinding;
import com.galraren.www.databinding.WordsListBinding;
import com.galraren.www.databinding.BuyVipBinding;
import com.galraren.www.databinding.RecommendItemBinding;
import com.galraren.www.databinding.CategoryGroupItemBinding;
import com.galraren.www.databinding.DividerTitleItemBinding;
import com.galraren.www.databinding.CategoryContentBinding;
import com.galraren.www.databinding.PlanChangeTagBinding;
import com.galraren.www.databinding.TrainInfoItemBinding;
import com.galraren.www.databinding.TrainDetailCommentBinding;
import com.galraren.www.databinding.TrainTopicDetailBinding;
import com.galraren.www.databinding.TrainReportDetailBinding;
import com.galraren.www.databinding.MyTaskItemBinding;
import com.galraren.www.databinding.ItemMyTaskComment2Binding;
import com.galraren.www.databinding.ItemMyTaskComment2ItemBinding;
import com.galraren.www.databinding.ItemMyTaskCommentBinding;
import com.galraren.www.databinding.ItemMyTrainBinding;
import com.galraren.www.databinding.ItemPlanListBinding;
import com.galraren.www.databinding.ItemRecommendImageBinding;
import com.galraren.www.databinding.ItemTopicImageBinding;
import com.galraren.www.databinding.ItemTrainReportBinding;
import com.galraren.www.databinding.MainTrainCoverBinding;
import com.galraren.www.databinding.ActivityCategoryBinding;
import com.galraren.www.databinding.CoinRecordBinding;
import com.galraren.www.databinding.CommentItemBinding;
import com.galraren.www.databinding.WebPageBinding;
import com.galraren.www.databinding.CommunityBinding;
import com.galraren.www.databinding.DetailListBinding;
import com.galraren.www.databinding.CouponListBinding;
import com.galraren.www.databinding.AudioBottomBinding;
import com.galraren.www.databinding.CourseEightBinding;
import com.galraren.www.databinding.CourseFirstBinding;
import com.galraren.www.databinding.VerifyCodeBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state. The only table is static and is filled once when the class is
 * initialized, so any number of instances behave alike and the public methods need no particular
 * calling order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run without gaps from 1 to 80, in the sorted order of the layout names. 0 is
     * never used as an id because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

    private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

    private static final int LAYOUT_ACTIVITYBUYVIP = 3;

    private static final int LAYOUT_ACTIVITYCATEGORY = 4;

    private static final int LAYOUT_ACTIVITYCOINDETAIL = 5;

    private static final int LAYOUT_ACTIVITYCOMMENTBOTTOM = 6;

    private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 7;

    private static final int LAYOUT_ACTIVITYCOMMUNITYBANNER = 8;

    private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 9;

    private static final int LAYOUT_ACTIVITYCOUPONLIST = 10;

    private static final int LAYOUT_ACTIVITYCOURSEBOTTOM = 11;

    private static final int LAYOUT_ACTIVITYCOURSEEIGHT = 12;

    private static final int LAYOUT_ACTIVITYCOURSEFIRST = 13;

    private static final int LAYOUT_ACTIVITYCOURSEFIVE = 14;

    /**
     * activity_course_five2 gets its own id, 15, one after activity_course_five at 14. The two
     * layouts are told apart only by their ids and their exact tag strings.
     */
    private static final int LAYOUT_ACTIVITYCOURSEFIVE2 = 15;

    private static final int LAYOUT_ACTIVITYCOURSEFOUR = 16;

    private static final int LAYOUT_ACTIVITYCOURSESECOND = 17;

    private static final int LAYOUT_ACTIVITYCOURSESEVEN = 18;

    private static final int LAYOUT_ACTIVITYCOURSESIX = 19;

    private static final int LAYOUT_ACTIVITYCOURSETHREE = 20;

    private static final int LAYOUT_ACTIVITYDYPHOTOSLIDE = 21;

    private static final int LAYOUT_ACTIVITYEXCHANGECODE = 22;

    private static final int LAYOUT_ACTIVITYLAUNCH = 23;

    private static final int LAYOUT_ACTIVITYLOGIN = 24;

    private static final int LAYOUT_ACTIVITYMAIN = 25;

    private static final int LAYOUT_ACTIVITYMESSAGE = 26;

    private static final int LAYOUT_ACTIVITYMYDYNAMIC = 27;

    private static final int LAYOUT_ACTIVITYMYTRAIN = 28;

    private static final int LAYOUT_ACTIVITYPAYORDER = 29;

    private static final int LAYOUT_ACTIVITYPERFECTINFOONE = 30;

    private static final int LAYOUT_ACTIVITYPERFECTINFOTHREE = 31;

    private static final int LAYOUT_ACTIVITYPERFECTINFOTWO = 32;

    private static final int LAYOUT_ACTIVITYPLANCHANGE = 33;

    private static final int LAYOUT_ACTIVITYPUBLISHTOPIC = 34;

    private static final int LAYOUT_ACTIVITYREGISTER = 35;

    private static final int LAYOUT_ACTIVITYSELECTLOGINWAY = 36;

    private static final int LAYOUT_ACTIVITYSETTING = 37;

    private static final int LAYOUT_ACTIVITYTRAINREPORT = 38;

    private static final int LAYOUT_ACTIVITYUPDATEUSERINFO = 39;

    private static final int LAYOUT_ACTIVITYVALIDATECODE = 40;

    /**
     * From here on the layout names no longer begin with activity_, but the ids keep counting in
     * the same sorted name order.
     */
    private static final int LAYOUT_COMMENT = 41;

    private static final int LAYOUT_COUPONLISTBANNER = 42;

    private static final int LAYOUT_FRAGMENTAGREEMENTDIALOG = 43;

    private static final int LAYOUT_FRAGMENTCAREMESSAGE = 44;

    private static final int LAYOUT_FRAGMENTCOMMUNITYCARE = 45;

    private static final int LAYOUT_FRAGMENTCOMMUNITYMOMENT = 46;

    private static final int LAYOUT_FRAGMENTCOMMUNITYTASK = 47;

    private static final int LAYOUT_FRAGMENTCOMMUNITYTOPIC = 48;

    private static final int LAYOUT_FRAGMENTCOMMUNITYTRAIN = 49;

    /**
     * Last id of the first batch: (50 - 1) / 50 = 0, so getDataBinder sends it to
     * getDataBinderFirstBatch, where its case is the last one in the switch.
     */
    private static final int LAYOUT_FRAGMENTCOURSEDESDIALOG = 50;

    /**
     * First id of the second batch: (51 - 1) / 50 = 1. This id and every later one up to 80 must
     * have its case in getDataBinderSecondBatch. A case placed in the wrong helper matches nothing
     * there, and that layout then returns null.
     */
    private static final int LAYOUT_FRAGMENTCOURSEDIALOG = 51;

    private static final int LAYOUT_FRAGMENTDYPHOTOSLIDE = 52;

    private static final int LAYOUT_FRAGMENTMAINCOMMUNITY = 53;

    private static final int LAYOUT_FRAGMENTMAINMY = 54;

    private static final int LAYOUT_FRAGMENTMAINPLAN = 55;

    private static final int LAYOUT_FRAGMENTMAINPLANBOTTOM = 56;

    private static final int LAYOUT_FRAGMENTMAINTRAIN = 57;

    private static final int LAYOUT_FRAGMENTMINEMYTRAIN = 58;

    private static final int LAYOUT_FRAGMENTSYSTEMMESSAGE = 59;

    private static final int LAYOUT_FRAGMENTWORDSMESSAGE = 60;

    private static final int LAYOUT_ITEMBUYVIP = 61;

    private static final int LAYOUT_ITEMCATEGORYBANNER = 62;

    private static final int LAYOUT_ITEMCATEGORYGROUP = 63;

    private static final int LAYOUT_ITEMCATEGORYLEFT = 64;

    private static final int LAYOUT_ITEMCATEGORYRIGHT = 65;

    private static final int LAYOUT_ITEMCHANGEPANLIST = 66;

    private static final int LAYOUT_ITEMCOMMUNITYDETAIL = 67;

    private static final int LAYOUT_ITEMCOMMUNITYTASK = 68;

    private static final int LAYOUT_ITEMCOMMUNITYTOPIC = 69;

    private static final int LAYOUT_ITEMCOMMUNITYTRAIN = 70;

    private static final int LAYOUT_ITEMMYTASK = 71;

    private static final int LAYOUT_ITEMMYTASKCOMMENT = 72;

    private static final int LAYOUT_ITEMMYTASKCOMMENT2 = 73;

    private static final int LAYOUT_ITEMMYTASKCOMMENT2ITEM = 74;

    private static final int LAYOUT_ITEMMYTRAIN = 75;

    private static final int LAYOUT_ITEMPLANLIST = 76;

    private static final int LAYOUT_ITEMRECOMMENDIMAGE = 77;

    private static final int LAYOUT_ITEMTOPICIMAGE = 78;

    private static final int LAYOUT_ITEMTRAINREPORT = 79;

    /**
     * Highest id. An id of 101 or more would give (id - 1) / 50 = 2, which neither branch of the
     * batch switch handles, so growing past 100 layouts needs a third helper and a third branch.
     */
    private static final int LAYOUT_MAINTRAINCOVER = 80;

    /**
     * Keys are layout resource ids and values are the internal ids above. The initial capacity of
     * 80 equals the number of entries put in the static block, so the array does not have to grow
     * while it is filled.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

    static {
        // Each layout must be put here exactly once, paired with its own constant. A layout left
        // out makes getDataBinder return null for it even though a switch case exists. A second
        // put for the same key replaces the first value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_bottom, LAYOUT_ACTIVITYCOMMENTBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_banner, LAYOUT_ACTIVITYCOMMUNITYBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_detail, LAYOUT_ACTIVITYCOMMUNITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_bottom, LAYOUT_ACTIVITYCOURSEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_eight, LAYOUT_ACTIVITYCOURSEEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_first, LAYOUT_ACTIVITYCOURSEFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_five, LAYOUT_ACTIVITYCOURSEFIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_five2, LAYOUT_ACTIVITYCOURSEFIVE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_four, LAYOUT_ACTIVITYCOURSEFOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_second, LAYOUT_ACTIVITYCOURSESECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_seven, LAYOUT_ACTIVITYCOURSESEVEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_six, LAYOUT_ACTIVITYCOURSESIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_three, LAYOUT_ACTIVITYCOURSETHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dy_photo_slide, LAYOUT_ACTIVITYDYPHOTOSLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_code, LAYOUT_ACTIVITYEXCHANGECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_train, LAYOUT_ACTIVITYMYTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_info_one, LAYOUT_ACTIVITYPERFECTINFOONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_info_three, LAYOUT_ACTIVITYPERFECTINFOTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_info_two, LAYOUT_ACTIVITYPERFECTINFOTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_change, LAYOUT_ACTIVITYPLANCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_topic, LAYOUT_ACTIVITYPUBLISHTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_login_way, LAYOUT_ACTIVITYSELECTLOGINWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_report, LAYOUT_ACTIVITYTRAINREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_user_info, LAYOUT_ACTIVITYUPDATEUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_code, LAYOUT_ACTIVITYVALIDATECODE);
        // The comment layout takes id 41 and is bound in the first batch, apart from the
        // activity_comment_bottom layout at 6.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment, LAYOUT_COMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_list_banner, LAYOUT_COUPONLISTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement_dialog, LAYOUT_FRAGMENTAGREEMENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_care_message, LAYOUT_FRAGMENTCAREMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_care, LAYOUT_FRAGMENTCOMMUNITYCARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_moment, LAYOUT_FRAGMENTCOMMUNITYMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_task, LAYOUT_FRAGMENTCOMMUNITYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_topic, LAYOUT_FRAGMENTCOMMUNITYTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_train, LAYOUT_FRAGMENTCOMMUNITYTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_des_dialog, LAYOUT_FRAGMENTCOURSEDESDIALOG);
        // fragment_course_dialog gets 51, which makes it the first entry handled by
        // getDataBinderSecondBatch. Its neighbour fragment_course_des_dialog, at 50, still belongs
        // to the first batch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_dialog, LAYOUT_FRAGMENTCOURSEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dy_photo_slide, LAYOUT_FRAGMENTDYPHOTOSLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_community, LAYOUT_FRAGMENTMAINCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_my, LAYOUT_FRAGMENTMAINMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_plan, LAYOUT_FRAGMENTMAINPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_plan_bottom, LAYOUT_FRAGMENTMAINPLANBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_train, LAYOUT_FRAGMENTMAINTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_my_train, LAYOUT_FRAGMENTMINEMYTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message, LAYOUT_FRAGMENTSYSTEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_words_message, LAYOUT_FRAGMENTWORDSMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_vip, LAYOUT_ITEMBUYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_banner, LAYOUT_ITEMCATEGORYBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_group, LAYOUT_ITEMCATEGORYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_left, LAYOUT_ITEMCATEGORYLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_right, LAYOUT_ITEMCATEGORYRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_pan_list, LAYOUT_ITEMCHANGEPANLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_detail, LAYOUT_ITEMCOMMUNITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_task, LAYOUT_ITEMCOMMUNITYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_topic, LAYOUT_ITEMCOMMUNITYTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_train, LAYOUT_ITEMCOMMUNITYTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_task, LAYOUT_ITEMMYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_task_comment, LAYOUT_ITEMMYTASKCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_task_comment2, LAYOUT_ITEMMYTASKCOMMENT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_task_comment2_item, LAYOUT_ITEMMYTASKCOMMENT2ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_train, LAYOUT_ITEMMYTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_list, LAYOUT_ITEMPLANLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_image, LAYOUT_ITEMRECOMMENDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_image, LAYOUT_ITEMTOPICIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_report, LAYOUT_ITEMTRAINREPORT);
        // Last of the 80 entries. No shown code writes to the table after this block, so every
        // later access is a read.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_train_cover, LAYOUT_MAINTRAINCOVER);
    }

    /**
     * Builds the binding for internal ids 1 to 50. Each case compares the root tag with one fixed
     * string, then either returns a new binding or throws IllegalArgumentException naming the
     * layout and the tag it received, so a matched case never falls through. The tag is already
     * non-null because getDataBinder rejects a null tag before calling here.
     */
    private final ViewDataBinding getDataBinderFirstBatch(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Only ids 1 to 50 have cases here. An id from 51 to 80 matches none of them and reaches
        // the final return null.
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYABOUTAPP: {
                // The string literal is the receiver of equals, so a tag of another type, such as
                // an Integer, compares false and leads to the exception below instead of a
                // ClassCastException. Example: a root tagged "layout/activity_about_app_0" yields
                // a RootBinding, and one tagged "layout/activity_about_app_1" throws.
                if ("layout/activity_about_app_0".equals(tag)) {
                    // The binding class is chosen by case, not derived from the layout name:
                    // activity_about_app pairs with RootBinding. Renaming either the layout or the
                    // class means editing this pair by hand.
                    return new RootBinding(bindingComponent, view);
                }
                // String concatenation puts the received tag into the message through its
                // toString(), so the exception shows what was actually found on the view.
                throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBINDPHONE: {
                if ("layout/activity_bind_phone_0".equals(tag)) {
                    // Every case in both helpers calls a constructor with the same two arguments,
                    // the binding component and the root view, and passes the view on unchanged.
                    return new VerifyCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBUYVIP: {
                if ("layout/activity_buy_vip_0".equals(tag)) {
                    // activity_buy_vip, at id 3, is bound with ActivityBuyVipBinding. The separate
                    // item_buy_vip layout, at 61, is bound with BuyVipBinding, so the two similar
                    // class names must not be swapped.
                    return new ActivityBuyVipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCATEGORY: {
                if ("layout/activity_category_0".equals(tag)) {
                    return new ActivityCategoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOINDETAIL: {
                if ("layout/activity_coin_detail_0".equals(tag)) {
                    return new CoinRecordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMMENTBOTTOM: {
                if ("layout/activity_comment_bottom_0".equals(tag)) {
                    // activity_comment_bottom pairs with CommentItemBinding. The comment layout
                    // pairs with CommentBinding and item_my_task_comment with
                    // ItemMyTaskCommentBinding, so guessing a class from a layout name would pick
                    // the wrong one.
                    return new CommentItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
                if ("layout/activity_common_webview_0".equals(tag)) {
                    return new WebPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMMUNITYBANNER: {
                if ("layout/activity_community_banner_0".equals(tag)) {
                    return new CommunityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_community_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMMUNITYDETAIL: {
                if ("layout/activity_community_detail_0".equals(tag)) {
                    return new DetailListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOUPONLIST: {
                if ("layout/activity_coupon_list_0".equals(tag)) {
                    return new CouponListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSEBOTTOM: {
                if ("layout/activity_course_bottom_0".equals(tag)) {
                    return new AudioBottomBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSEEIGHT: {
                if ("layout/activity_course_eight_0".equals(tag)) {
                    return new CourseEightBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_eight is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSEFIRST: {
                if ("layout/activity_course_first_0".equals(tag)) {
                    return new CourseFirstBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_first is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSEFIVE: {
                if ("layout/activity_course_five_0".equals(tag)) {
                    return new ActivityCourseFiveBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_five is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSEFIVE2: {
                if ("layout/activity_course_five2_0".equals(tag)) {
                    // An exact equals is needed here. A tag of "layout/activity_course_five_0"
                    // shares most of its text with this case's tag but does not match, so an
                    // activity_course_five view can never be bound as activity_course_five2.
                    return new ActivityCourseFive2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_five2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSEFOUR: {
                if ("layout/activity_course_four_0".equals(tag)) {
                    return new ActivityCourseFourBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_four is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSESECOND: {
                if ("layout/activity_course_second_0".equals(tag)) {
                    return new ActivityCourseSecondBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_second is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSESEVEN: {
                if ("layout/activity_course_seven_0".equals(tag)) {
                    return new ActivityCourseSevenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_seven is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSESIX: {
                if ("layout/activity_course_six_0".equals(tag)) {
                    // This case constructs a class whose name ends in Impl. The switch only needs
                    // it to take a DataBindingComponent and a View in its constructor and to be a
                    // ViewDataBinding, as the method's return type requires.
                    return new ActivityCourseSixBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_six is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSETHREE: {
                if ("layout/activity_course_three_0".equals(tag)) {
                    return new ThreeCourseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_three is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDYPHOTOSLIDE: {
                if ("layout/activity_dy_photo_slide_0".equals(tag)) {
                    return new PhotoDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dy_photo_slide is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXCHANGECODE: {
                if ("layout/activity_exchange_code_0".equals(tag)) {
                    return new InputCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLAUNCH: {
                if ("layout/activity_launch_0".equals(tag)) {
                    return new SimpleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    // activity_main is bound with TabLayoutBinding. A search by layout name would
                    // not find this pairing, which exists only in this case.
                    return new TabLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGE: {
                if ("layout/activity_message_0".equals(tag)) {
                    return new MessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYDYNAMIC: {
                if ("layout/activity_my_dynamic_0".equals(tag)) {
                    return new MyDynamicActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYTRAIN: {
                if ("layout/activity_my_train_0".equals(tag)) {
                    return new MyTrainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_train is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYORDER: {
                if ("layout/activity_pay_order_0".equals(tag)) {
                    return new PayOrderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERFECTINFOONE: {
                if ("layout/activity_perfect_info_one_0".equals(tag)) {
                    return new ActivityPerfectInfoOneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_perfect_info_one is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERFECTINFOTHREE: {
                if ("layout/activity_perfect_info_three_0".equals(tag)) {
                    return new ActivityPerfectInfoThreeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_perfect_info_three is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERFECTINFOTWO: {
                if ("layout/activity_perfect_info_two_0".equals(tag)) {
                    return new ActivityPerfectInfoTwoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_perfect_info_two is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLANCHANGE: {
                if ("layout/activity_plan_change_0".equals(tag)) {
                    // activity_plan_change is bound with PlanChangeBinding. The
                    // item_change_pan_list layout, at 66, uses the different PlanChangeTagBinding.
                    return new PlanChangeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_plan_change is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPUBLISHTOPIC: {
                if ("layout/activity_publish_topic_0".equals(tag)) {
                    return new ActivityPublishTopicBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new PhoneInputBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTLOGINWAY: {
                if ("layout/activity_select_login_way_0".equals(tag)) {
                    return new ProtocolBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_login_way is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new UserCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTRAINREPORT: {
                if ("layout/activity_train_report_0".equals(tag)) {
                    return new TrainReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_train_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUPDATEUSERINFO: {
                if ("layout/activity_update_user_info_0".equals(tag)) {
                    return new ActivityUpdateUserInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_user_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVALIDATECODE: {
                if ("layout/activity_validate_code_0".equals(tag)) {
                    return new ActivityValidateCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_validate_code is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMENT: {
                if ("layout/comment_0".equals(tag)) {
                    // The comment layout, id 41, is the first case here whose tag does not begin
                    // with "layout/activity_". Its tag is still the layout name between "layout/"
                    // and "_0".
                    return new CommentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for comment is invalid. Received: " + tag);
            }
            case  LAYOUT_COUPONLISTBANNER: {
                if ("layout/coupon_list_banner_0".equals(tag)) {
                    return new CouponListBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for coupon_list_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAGREEMENTDIALOG: {
                if ("layout/fragment_agreement_dialog_0".equals(tag)) {
                    return new FragmentAgreementDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_agreement_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCAREMESSAGE: {
                if ("layout/fragment_care_message_0".equals(tag)) {
                    return new FragmentCareMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_care_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMMUNITYCARE: {
                if ("layout/fragment_community_care_0".equals(tag)) {
                    return new FragmentCommunityCareBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_care is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMMUNITYMOMENT: {
                if ("layout/fragment_community_moment_0".equals(tag)) {
                    return new FragmentCommunityMomentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_moment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMMUNITYTASK: {
                if ("layout/fragment_community_task_0".equals(tag)) {
                    return new FragmentCommunityTaskBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_task is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMMUNITYTOPIC: {
                if ("layout/fragment_community_topic_0".equals(tag)) {
                    return new FragmentCommunityTopicBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMMUNITYTRAIN: {
                if ("layout/fragment_community_train_0".equals(tag)) {
                    // fragment_community_train, id 49, is bound with TrainListBindingImpl. It
                    // stays in the first batch because (49 - 1) / 50 = 0.
                    return new TrainListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_community_train is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOURSEDESDIALOG: {
                if ("layout/fragment_course_des_dialog_0".equals(tag)) {
                    // Id 50 is the last case of the first batch. Any layout added after it in the
                    // sorted order gets 51 or more and must go into the second helper.
                    return new CourseDescBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_des_dialog is invalid. Received: " + tag);
            }
        }
        // Reached only when no case matches, which means an id outside 1 to 50. Every matching
        // case returns or throws before this point.
        return null;
    }

    /**
     * Handles internal ids 51 to 80 with the same tag rule and per-case exception as the first
     * batch. getDataBinder calls it when (id - 1) / 50 equals 1.
     */
    private final ViewDataBinding getDataBinderSecondBatch(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case  LAYOUT_FRAGMENTCOURSEDIALOG: {
                // Example path: R.layout.fragment_course_dialog looks up to 51, (51 - 1) / 50 = 1
                // routes the call here, and a tag of "layout/fragment_course_dialog_0" yields a
                // ChinaCourseBindingImpl.
                if ("layout/fragment_course_dialog_0".equals(tag)) {
                    return new ChinaCourseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDYPHOTOSLIDE: {
                if ("layout/fragment_dy_photo_slide_0".equals(tag)) {
                    return new PhotoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dy_photo_slide is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAINCOMMUNITY: {
                if ("layout/fragment_main_community_0".equals(tag)) {
                    return new TabBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_community is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAINMY: {
                if ("layout/fragment_main_my_0".equals(tag)) {
                    return new HomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_my is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAINPLAN: {
                if ("layout/fragment_main_plan_0".equals(tag)) {
                    return new MainPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_plan is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAINPLANBOTTOM: {
                if ("layout/fragment_main_plan_bottom_0".equals(tag)) {
                    return new PlanBottomBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_plan_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAINTRAIN: {
                if ("layout/fragment_main_train_0".equals(tag)) {
                    // fragment_main_train is bound with CoverBinding, while main_train_cover, at
                    // 80, uses MainTrainCoverBinding. The pairing comes only from these cases.
                    return new CoverBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_train is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINEMYTRAIN: {
                if ("layout/fragment_mine_my_train_0".equals(tag)) {
                    // fragment_mine_my_train uses MyTrainItemBinding. activity_my_train uses
                    // MyTrainBinding and item_my_train uses ItemMyTrainBinding, so three similar
                    // names map to three different classes.
                    return new MyTrainItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_my_train is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSYSTEMMESSAGE: {
                if ("layout/fragment_system_message_0".equals(tag)) {
                    return new SystemListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORDSMESSAGE: {
                if ("layout/fragment_words_message_0".equals(tag)) {
                    return new WordsListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_words_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUYVIP: {
                if ("layout/item_buy_vip_0".equals(tag)) {
                    // item_buy_vip, id 61, reaches this case through (61 - 1) / 50 = 1. With any
                    // other tag the case throws instead of returning.
                    return new BuyVipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_buy_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCATEGORYBANNER: {
                if ("layout/item_category_banner_0".equals(tag)) {
                    // The four item_category_ layouts each get a different class here: banner gets
                    // RecommendItemBinding, group gets CategoryGroupItemBinding, left gets
                    // DividerTitleItemBinding and right gets CategoryContentBinding.
                    return new RecommendItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_category_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCATEGORYGROUP: {
                if ("layout/item_category_group_0".equals(tag)) {
                    return new CategoryGroupItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_category_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCATEGORYLEFT: {
                if ("layout/item_category_left_0".equals(tag)) {
                    return new DividerTitleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_category_left is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCATEGORYRIGHT: {
                if ("layout/item_category_right_0".equals(tag)) {
                    return new CategoryContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_category_right is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHANGEPANLIST: {
                if ("layout/item_change_pan_list_0".equals(tag)) {
                    return new PlanChangeTagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_change_pan_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMMUNITYDETAIL: {
                if ("layout/item_community_detail_0".equals(tag)) {
                    // The item_community_ layouts, ids 67 to 70, are bound with classes whose
                    // names start with Train. To find the class for one of these layouts, look at
                    // its case rather than at the names.
                    return new TrainInfoItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_community_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMMUNITYTASK: {
                if ("layout/item_community_task_0".equals(tag)) {
                    return new TrainDetailCommentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_community_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMMUNITYTOPIC: {
                if ("layout/item_community_topic_0".equals(tag)) {
                    return new TrainTopicDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_community_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMMUNITYTRAIN: {
                if ("layout/item_community_train_0".equals(tag)) {
                    return new TrainReportDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_community_train is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYTASK: {
                if ("layout/item_my_task_0".equals(tag)) {
                    return new MyTaskItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYTASKCOMMENT: {
                if ("layout/item_my_task_comment_0".equals(tag)) {
                    return new ItemMyTaskCommentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_task_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYTASKCOMMENT2: {
                if ("layout/item_my_task_comment2_0".equals(tag)) {
                    // item_my_task_comment2 and item_my_task_comment2_item are separate layouts
                    // with ids 73 and 74. Their tags differ only by "_item", so a prefix match
                    // would confuse them, and the exact equals keeps them apart.
                    return new ItemMyTaskComment2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_task_comment2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYTASKCOMMENT2ITEM: {
                if ("layout/item_my_task_comment2_item_0".equals(tag)) {
                    return new ItemMyTaskComment2ItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_task_comment2_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYTRAIN: {
                if ("layout/item_my_train_0".equals(tag)) {
                    return new ItemMyTrainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_train is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPLANLIST: {
                if ("layout/item_plan_list_0".equals(tag)) {
                    return new ItemPlanListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_plan_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECOMMENDIMAGE: {
                if ("layout/item_recommend_image_0".equals(tag)) {
                    return new ItemRecommendImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTOPICIMAGE: {
                if ("layout/item_topic_image_0".equals(tag)) {
                    return new ItemTopicImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_topic_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTRAINREPORT: {
                if ("layout/item_train_report_0".equals(tag)) {
                    return new ItemTrainReportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_train_report is invalid. Received: " + tag);
            }
            case  LAYOUT_MAINTRAINCOVER: {
                if ("layout/main_train_cover_0".equals(tag)) {
                    // Id 80, the highest internal id, is the last case of this switch.
                    return new MainTrainCoverBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for main_train_cover is invalid. Received: " + tag);
            }
        }
        // Reached only for an id that has no case here. getDataBinder sends ids 51 to 100 to this
        // helper, and only 51 to 80 exist.
        return null;
    }

    /**
     * Looks up the internal id, requires a non-null root tag, then sends the call to one helper by
     * batch. Null means the layout is not in the table. For each of the 80 known layouts the
     * result is either a new binding or an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key. The positive check below therefore
        // separates layouts outside this mapper from the 80 it knows.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag is the only value checked against the layout. view itself must
            // be non-null, because calling getTag on null throws a NullPointerException.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag is rejected here with a plain RuntimeException before either
                // helper runs, which is why the helpers can rely on a non-null tag. A tag that is
                // present but wrong is reported by the helpers as IllegalArgumentException
                // instead.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in batches of 50 per helper method
            switch((localizedLayoutId - 1) / 50) {
                // Ids 1 to 50 land here: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
                case 0: {
                    return getDataBinderFirstBatch(bindingComponent, view, localizedLayoutId, tag);
                }
                // Ids 51 to 80 land here: (51 - 1) / 50 = 1 and (80 - 1) / 50 = 1, because integer
                // division drops the remainder of 79 / 50.
                case 1: {
                    return getDataBinderSecondBatch(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for a layout that is not in the table. With the ids capped at 80, the batch
        // switch never falls through for a known layout.
        return null;
    }

    /**
     * Overload that takes several root views. A null or empty array returns null at once, before
     * the table is read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view overload, with 0 meaning an unknown layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first view has no tag fails here with the same message as
                // the single-view overload.
                throw new RuntimeException("view must have a tag");
            }
        }
        // None of the 80 layouts has a case in this overload, so after the tag check the result is
        // null whether or not the layout is known.
        return null;
    }

    /**
     * Only DataBindingUtil.bind(View) asks for a layout by its root tag, and nothing here binds an
     * already inflated view that way, so no tag is known.
     */
    @Override
    public int getLayoutId(String tag) {
        // 0 is also the value the lookup table gives for a missing key, so every tag gets the same
        // "no match" answer.
        return 0;
    }

    /**
     * The layouts declare no binding variables, so there are no BR ids to name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The localId argument is not read, so any id, valid or not, gives null.
        return null;
    }

    /**
     * Returns the other mappers this one declares as its dependencies. Here that is a list with
     * one element.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single entry added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is made on every call. The fully qualified name is needed because that
        // library class has the same simple name, DataBinderMapperImpl, as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The list is a mutable ArrayList handed straight to the caller, and each call builds a
        // new one.
        return result;
    }
}
