/*
 * Supplies the praised-by-others variant of the message-centre list to UserMessageListFragment
 * through four hooks: the row adapter, the request code, the call that sends the request and the
 * extractor that picks the rows from the shared response type.
 */
package cn.ixrolix.soccer.activity.user;

import cn.ixrolix.soccer.bean.CommentReplyCommentListRequestBody;
import cn.ixrolix.soccer.bean.CommentReplyCommentListResponseBody;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

import java.util.List;

/**
 * 我的消息-赞消息A: praises others gave the user's comments.
 */
public class UserMessagePraiseXFragment extends UserMessageListFragment {

    @Override
    protected BaseSimpleAdapter<Comment> createAdapter() {
        return new UserMessagePraiseXAdapter(mContext);
    }

    @Override
    protected int getWhat() {
        // Pairs with commentGetPraisedList in request below, so change both together.
        return RequestAdapter.COMMENT_GET_PRAISED_LIST;
    }

    @Override
    protected void request(CommentReplyCommentListRequestBody requestBody) {
        getRequestAdapter().commentGetPraisedList(requestBody);
    }

    @Override
    protected List<Comment> getList(CommentReplyCommentListResponseBody responseBody) {
        return responseBody.getArticleCommentReplyList();
    }
}
