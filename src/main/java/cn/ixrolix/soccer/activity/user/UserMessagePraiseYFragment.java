/*
 * Plugs the list of comments the user praised into UserMessageListFragment, using the same four
 * hooks as the praised-by-others fragment but a different adapter, request code, request call and
 * response field.
 */
package cn.ixrolix.soccer.activity.user;

import cn.ixrolix.soccer.bean.CommentReplyCommentListRequestBody;
import cn.ixrolix.soccer.bean.CommentReplyCommentListResponseBody;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

import java.util.List;

/**
 * 我的消息-赞消息B: comments the user praised.
 */
public class UserMessagePraiseYFragment extends UserMessageListFragment {

    @Override
    protected BaseSimpleAdapter<Comment> createAdapter() {
        return new UserMessagePraiseYAdapter(mContext);
    }

    @Override
    protected int getWhat() {
        return RequestAdapter.COMMENT_GIVE_PRAISE_LIST;
    }

    @Override
    protected void request(CommentReplyCommentListRequestBody requestBody) {
        getRequestAdapter().commentGivePraiseList(requestBody);
    }

    @Override
    protected List<Comment> getList(CommentReplyCommentListResponseBody responseBody) {
        // Reads getMy_comment_info_list of the shared response body, where the praised-by-others
        // fragment reads getArticleCommentReplyList.
        return responseBody.getMy_comment_info_list();
    }
}
