/*
 * Binds each task row: course cover, title and content, a list of sub-tasks built from the task's
 * course tasks, a finished or pending panel, and a complete button. Sub-tasks of type 1 show plain
 * title and content. Any other type parses its content as a JSON list and shows one cover, title
 * and author row per entry, whose buy icon opens a web page. The complete button posts a TaskEvent
 * on the default EventBus with the task id and the typed answer, and the subscriber to that event
 * handles it.
 */
package com.galraren.www.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.galraren.www.R;
import com.galraren.www.model.MyTaskCommentModel;
import com.galraren.www.model.MyTaskModel;
import com.galraren.www.model.TaskCommentModel;
import com.galraren.www.model.event.TaskEvent;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.JsonUtil;
import com.galraren.www.util.ToggleToActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTaskAdapter extends BaseQuickAdapter {

    public MyTaskAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTaskItem(helper, (MyTaskModel) item);
    }

    protected void bindTaskItem(BaseViewHolder helper, final MyTaskModel task) {
        ImageView iv_my_task = helper.getView(R.id.iv_my_task);
        GlideUtil.getInstance().loadCircleImage(getContext(), iv_my_task, task.getCourser().getCover());
        helper.setText(R.id.tv_my_task_name, task.getCourser().getTitle());
        helper.setText(R.id.tv_my_task_comment, task.getContent());

        final RelativeLayout rl_my_task_finish = helper.getView(R.id.rl_my_task_finish);
        LinearLayout ll_my_task_unfinish = helper.getView(R.id.ll_my_task_unfinish);
        TextView tv_my_task_count = helper.getView(R.id.tv_my_task_count);
        LinearLayout ll_my_task_content = helper.getView(R.id.ll_my_task_content);
        final EditText et_task = helper.getView(R.id.et_task);
        // A recycled row must not keep another task's answer.
        et_task.setText("");
        // Sub-task views are rebuilt on each bind; removeAllViews drops the views of whatever task
        // the row showed before.
        if (task.getCourserTask() != null && task.getCourserTask().size() > 0) {
            ll_my_task_content.setVisibility(View.VISIBLE);
            ll_my_task_content.removeAllViews();
            for (final TaskCommentModel comment : task.getCourserTask()) {
                // Only task_type 1 gets the plain layout; every other value, 0 included, is read
                // as a JSON list.
                if (comment.getTask_type() == 1) {
                    View item = View.inflate(getContext(), R.layout.item_my_task_comment, null);
                    TextView tv_my_task_comment_name = item.findViewById(R.id.tv_my_task_comment_name);
                    TextView tv_my_task_comment_des = item.findViewById(R.id.tv_my_task_comment_des);
                    tv_my_task_comment_name.setText(comment.getTitle());
                    tv_my_task_comment_des.setText(comment.getContent());
                    ll_my_task_content.addView(item);
                } else {
                    View item = View.inflate(getContext(), R.layout.item_my_task_comment2, null);
                    TextView tv_my_task_comment_name = item.findViewById(R.id.tv_my_task_comment_name);
                    LinearLayout ll_contain = item.findViewById(R.id.ll_contain);
                    tv_my_task_comment_name.setText(comment.getTitle());
                    // The parsed result is iterated directly, so the content must be a JSON array
                    // that JsonUtil can map to MyTaskCommentModel entries.
                    List<MyTaskCommentModel> content = JsonUtil.jsonToList(comment.getContent(), new TypeToken<List<MyTaskCommentModel>>() {
                    }.getType());
                    ll_contain.removeAllViews();
                    for (final MyTaskCommentModel myTaskCommentModel : content) {
                        View sons = View.inflate(getContext(), R.layout.item_my_task_comment2_item, null);
                        TextView tv_title = sons.findViewById(R.id.tv_title);
                        TextView tv_name = sons.findViewById(R.id.tv_name);
                        ImageView iv_cover = sons.findViewById(R.id.iv_cover);
                        ImageView iv_buy = sons.findViewById(R.id.iv_buy);
                        tv_title.setText(myTaskCommentModel.getTitle());
                        tv_name.setText(myTaskCommentModel.getAuthor());
                        //这里加载图片
                        GlideUtil.getInstance().loadImage(getContext(), iv_cover, myTaskCommentModel.getCover(), false);

                        // Each entry gets its own listener that captures its own model, so tapping
                        // a buy icon opens that entry's url.
                        iv_buy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToggleToActivity.toCommonWebviewActivity((Activity) getContext(), myTaskCommentModel.getUrl(), "");
                            }
                        });
                        ll_contain.addView(sons);
                    }

                    ll_my_task_content.addView(item);
                }
            }

        } else {
            ll_my_task_content.setVisibility(View.GONE);
        }
        //任务是否完成
        if (task.getHas_finish().equals("1")) {
            tv_my_task_count.setText("已完成");
            rl_my_task_finish.setVisibility(View.VISIBLE);
            ll_my_task_unfinish.setVisibility(View.GONE);
            //显示时间
            if (!TextUtils.isEmpty(task.getCreate_time()) && task.getCreate_time().length() >= 12) {
                StringBuffer buff = new StringBuffer(task.getCreate_time());
                buff.insert(6, "-");
                buff.insert(9, " ");
                buff.insert(12, ":");
                helper.setText(R.id.tv_task_time, buff.substring(4, 15));
            }
        } else {
            rl_my_task_finish.setVisibility(View.GONE);
            ll_my_task_unfinish.setVisibility(View.VISIBLE);
            // The pending count is the number of course tasks, so 3 sub-tasks give "3项待完成"; null
            // or an empty list gives "0项待完成".
            if (task.getCourserTask() != null && task.getCourserTask().size() > 0) {
                tv_my_task_count.setText(task.getCourserTask().size() + "项待完成");
            } else {
                tv_my_task_count.setText("0项待完成");
            }
        }

        // A new listener on each bind captures this row's task and EditText and reads the text at
        // click time. An empty answer posts nothing, and the id becomes a string by concatenation.
        helper.getView(R.id.tv_task_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(et_task.getText().toString())) {
                    EventBus.getDefault().post(new TaskEvent(task.getId() + "", et_task.getText().toString()));
                }
            }
        });
    }


}
