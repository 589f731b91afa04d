package com.galraren.www.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.SiteMessageModel;
import com.galraren.www.util.GlideUtil;

/**
 * System message rows: an icon, title, content and a short time.
 */
public class SystemMessageAdapter extends BaseQuickAdapter<SiteMessageModel, BaseViewHolder> {
    public SystemMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteMessageModel item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder helper, SiteMessageModel model) {

        ImageView imageView = helper.getView(R.id.iv_cover);
        GlideUtil.getInstance().loadImage(getContext(),imageView,model.getIcon(),false);
        helper.setText(R.id.tv_title,model.getTitle());
        helper.setText(R.id.tv_content,model.getContent());

        // A length of at least 12 keeps the inserts and substring in range; for example, "20240115123045"
        // shows as "01-15 12:30". Shorter or empty values leave the time view untouched.
        if(!TextUtils.isEmpty(model.getCreate_time()) && model.getCreate_time().length() >= 12){
            // Turns a compact yyyyMMddHHmm... timestamp into "MM-dd HH:mm"
            StringBuffer stringBuffer = new StringBuffer(model.getCreate_time());
            stringBuffer.insert(6,"-");
            stringBuffer.insert(9," ");
            stringBuffer.insert(12,":");
            helper.setText(R.id.tv_time,stringBuffer.substring(4,15));
        }
    }
}
