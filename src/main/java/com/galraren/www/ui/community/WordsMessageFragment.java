/*
 * Shows messages in a list with pull to refresh and paging, using the id of the last loaded
 * message as the cursor. initView sets up the list and asks WordsMessagePresenter for the first
 * page. Refresh resets lastId to 0, and load-more passes the current lastId. showWordsMessages
 * uses lastId to tell a first page from a later one: it replaces or appends rows, ends the
 * matching refresh state, and shows an empty view when the first page is empty. Tapping a row that
 * has a feed opens that feed's community detail.
 */
package com.galraren.www.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.BaseRefreshWordsBinding;
import com.galraren.www.model.WordsMessageModel;
import com.galraren.www.presenter.WordsMessagePresenter;
import com.galraren.www.contract.WordsMessageContract;
import com.galraren.www.ui.adapter.WordsMessageAdapter;
import com.galraren.www.util.ToggleToActivity;

import java.util.List;

public class WordsMessageFragment extends BaseFragment implements OnItemClickListener, WordsMessageContract.View2 {

    private WordsMessageAdapter messageAdapter;
    // id of the last loaded message, used as the paging cursor; 0 means first page
    private int lastId=0;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }


    public static WordsMessageFragment newInstance() {
        return new WordsMessageFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    protected WordsMessagePresenter buildPresenter() {
        // mActivity is the context the presenter is built with; it is not used again in this file.
        return new WordsMessagePresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((BaseRefreshWordsBinding) binding).rvList.setLayoutManager(manager);
        messageAdapter = new WordsMessageAdapter(R.layout.adapter_words_message);
        ((BaseRefreshWordsBinding) binding).rvList.setAdapter(messageAdapter);
        ((BaseRefreshWordsBinding) binding).refreshLayout.setEnableRefresh(true);
        ((BaseRefreshWordsBinding) binding).refreshLayout.setEnableLoadMore(true);
        initRefreshListeners();
        // The fragment handles row taps itself through onItemClick.
        messageAdapter.setOnItemClickListener(this);
        ((WordsMessagePresenter)getPresenter()).loadWordsMessages(0,true);
    }

    private void initRefreshListeners() {
        // pull to refresh: start again from the first page
        ((BaseRefreshWordsBinding) binding).refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The cursor is reset before the request, so showWordsMessages treats the reply as
                // a first page and replaces the rows.
                lastId = 0;
                ((WordsMessagePresenter)getPresenter()).loadWordsMessages(lastId,false);
            }
        });

        // load more: continue after the last loaded message
        ((BaseRefreshWordsBinding) binding).refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                ((WordsMessagePresenter)getPresenter()).loadWordsMessages(lastId,false);

            }
        });
    }

    @Override
    public void showWordsMessages(List<WordsMessageModel> wordsMessages) {
        // lastId at 0 marks a first page: its rows replace the data, and lastId becomes the id of
        // the last row, e.g. 57. The next load-more passes 57, and its rows are appended.
        if (wordsMessages!=null&&wordsMessages.size()>0){
            if (lastId==0){
                ((BaseRefreshWordsBinding) binding).refreshLayout.finishRefresh();
                messageAdapter.setNewData(wordsMessages);
            }else{
                ((BaseRefreshWordsBinding) binding).refreshLayout.finishLoadMore();
                messageAdapter.addData(wordsMessages);
            }
            // Updated after the adapter call, so the branch above is chosen by the cursor sent
            // with the request. If the last id were 0, the next page would replace the rows
            // instead.
            lastId = wordsMessages.get(wordsMessages.size()-1).getId();
        }else{
            // An empty first page ends both refresh states and shows the empty view. An empty
            // later page only ends load-more and leaves lastId as it was, so the next load-more
            // asks with the same cursor.
            if (lastId==0){
                ((BaseRefreshWordsBinding) binding).refreshLayout.finishRefresh();
                ((BaseRefreshWordsBinding) binding).refreshLayout.finishLoadMore();
                messageAdapter.setNewData(wordsMessages);

                // A new empty view is inflated each time, with its hint set and its next button
                // hidden.
                View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_data, null, false);
                ((TextView) emptyView.findViewById(R.id.tv_hint)).setText("还没有留言消息");
                emptyView.findViewById(R.id.tv_next).setVisibility(View.GONE);
                messageAdapter.setEmptyView(emptyView);
            }else{
                ((BaseRefreshWordsBinding) binding).refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WordsMessageModel wordsMessageModel = (WordsMessageModel) adapter.getItem(position);
        // Rows without a feed do nothing. The detail screen gets feed_id as a string, made by
        // appending it to an empty string.
        if (wordsMessageModel.getFeed()!=null){
            ToggleToActivity.toCommunityDetailActivity(getActivity(),wordsMessageModel.getFeed_id()+"");
        }

    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_words_message;
    }


}
