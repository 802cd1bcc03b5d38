package cn.ixrolix.soccer.activity.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.ixrolix.soccer.bean.entity.ImgV2;
import cn.ixrolix.soccer.util.ImageViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of ImageDetailActivity: one picture per ImgV2; a tap on a picture switches the screen's
 * full-screen state.
 */
public class ImageDetailAdapter extends FragmentStatePagerAdapter {

    private List<ImgV2> mList = new ArrayList<>();

    public ImageDetailAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setList(List<ImgV2> list) {
        // The list is held, not copied, and must not be null, since getCount calls size on it.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment with its URL in the arguments, so the state adapter can recreate it from
        // the arguments alone.
        Fragment fragment = new ImagePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ImagePageFragment.EXTRA_IMG_URL, mList.get(position).getImg_url());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Pages are made again after each refill, so a new gallery replaces the old pictures.
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, not
        // just the count.
        return POSITION_NONE;
    }

    /**
     * One picture; the URL comes in the arguments, which survive the page being recreated.
     */
    public static class ImagePageFragment extends Fragment {

        static final String EXTRA_IMG_URL = "extra_img_url";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A tap casts the host to ImageDetailActivity, so these pages may only be shown inside
            // that screen.
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageViewUtil.display(getActivity(), getArguments().getString(EXTRA_IMG_URL), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ImageDetailActivity) getActivity()).switchFullScreenStatus();
                }
            });
            return imageView;
        }
    }
}
