/*
 * Binds message rows: the author's avatar, nickname and VIP badge, a caption chosen by the linked
 * feed's type, the comment text and a shortened creation time. Each section is written only when
 * its source data is present. A missing user or feed therefore leaves those views as they were.
 */
package com.galraren.www.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.WordsMessageModel;
import com.galraren.www.util.GlideUtil;

public class WordsMessageAdapter extends BaseQuickAdapter<WordsMessageModel, BaseViewHolder> {

    /**
     * Holds only the most recently bound model and is overwritten on every bind, so it does not
     * follow any particular row.
     */
    private WordsMessageModel message;

    public WordsMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WordsMessageModel item) {
        bindItem(helper, item);

    }

    protected void   bindItem(BaseViewHolder helper,WordsMessageModel model){

        this.message = model;
        // With no user, this bind does not touch the avatar, name or badge views.
        if(model.getUser() != null){
            ImageView imageView = helper.getView(R.id.iv_portrait);
            GlideUtil.getInstance().loadImage(getContext(),imageView,model.getUser().getAvatar(),false);
            helper.setText(R.id.tv_username,model.getUser().getNick_name());
            // Only a vip_state of exactly 1 shows the badge; 0 or any other value hides it.
            if(1 == model.getUser().getVip_state()){
                helper.setVisible(R.id.iv_vip,true);
            }else{
                helper.setVisible(R.id.iv_vip,false);
            }
        }

        if(model.getFeed() != null){
            // Types 2 and 3 read getTarget().getCourser().getTitle(), so both objects must be
            // non-null for those feeds. Type 1 hides the light text, and types outside 1 to 3
            // change neither caption view.
            switch (model.getFeed().getType()){
                case 1:
                    helper.setText(R.id.tv_gray_content,"我发布的话题");
                    // setGone with true removes the view from layout; cases 2 and 3 bring it back
                    // with setVisible(true).
                    helper.setGone(R.id.tv_light_content, true);
                    break;
                case 2:
                    helper.setVisible(R.id.tv_light_content, true);
                    helper.setText(R.id.tv_gray_content,"完成任务");
                    helper.setText(R.id.tv_light_content, model.getFeed().getTarget().getCourser().getTitle());
                    break;
                case 3:
                    helper.setVisible(R.id.tv_light_content, true);
                    helper.setText(R.id.tv_gray_content,"完成训练");
                    helper.setText(R.id.tv_light_content, model.getFeed().getTarget().getCourser().getTitle());
                    break;
            }
        }

        helper.setText(R.id.tv_content,model.getComment());

        // A length of at least 12 keeps the inserts and substring in range; "20240115123045" becomes
        // "01-15 12:30".
        if(!TextUtils.isEmpty(model.getCreate_time()) && model.getCreate_time().length() >= 12){
            // Turns a compact yyyyMMddHHmm... timestamp into "MM-dd HH:mm"
            StringBuffer stringBuffer = new StringBuffer(model.getCreate_time());
            // Each insert index counts the characters already inserted, so the dash lands before
            // the day, the space before the hour and the colon before the minute.
            stringBuffer.insert(6,"-");
            stringBuffer.insert(9," ");
            stringBuffer.insert(12,":");
            helper.setText(R.id.tv_time,stringBuffer.substring(4,15));
        }
    }
}
