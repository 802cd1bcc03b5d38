package cn.ixrolix.soccer.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.support.v4.app.Fragment;

import cn.ixrolix.soccer.net.RequestAdapter;

/**
 * Base of every fragment: mContext and mActivity are set on attach, and the fragment's
 * RequestAdapter answers into callback. The DataRequest and DataResponse methods do nothing here.
 */
public abstract class BaseFragment extends Fragment implements RequestAdapter.DataRequest,
        RequestAdapter.DataResponse {

    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;

    private RequestAdapter mRequestAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mContext is the host activity; it is null before attach, so getRequestAdapter must not
        // be called earlier.
        mActivity = activity;
        mContext = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling is tied to onDestroy, not to onDestroyView.
        if (mRequestAdapter != null) {
            mRequestAdapter.cancelAll();
        }
    }

    /**
     * Made on first use; its requests are cancelled when the fragment is destroyed.
     */
    public RequestAdapter getRequestAdapter() {
        if (mRequestAdapter == null) {
            // The fragment is both the request side and the answer side, so answers come to this
            // fragment's callback.
            mRequestAdapter = new RequestAdapter(this, mContext, this);
        }
        return mRequestAdapter;
    }

    @Override
    public void initView() {
    }

    @Override
    public void submitData() {
    }

    @Override
    public void getData(int actionType) {
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void loadMoreData() {
    }

    @Override
    public void callback(Message msg) {
    }
}
