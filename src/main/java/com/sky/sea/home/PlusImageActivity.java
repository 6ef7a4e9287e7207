/*
 * Keeps the picture paths in one list that the pager adapter reads directly, so every change goes
 * through imgList, then notifyDataSetChanged and showPosition. Deleting the last picture, the back
 * icon and the system back key all end in back(), which returns the current list even when nothing
 * was removed.
 */
package com.sky.sea.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.novel.jalvilia.R;
import com.sky.sea.base.BaseActivity;

import java.util.ArrayList;
import com.base.scaffold.utils.MainConstant;

/**
 * The picture viewer AddTopicArticleActivity opens with the picked paths ("img_list") and the
 * tapped "position" (request REQUEST_CODE_MAIN): pages through the pictures, lets the shown one
 * be removed, and hands the list back with result RESULT_CODE_VIEW_IMG when it closes.
 */
public class PlusImageActivity extends BaseActivity {
    /**
     * Not null after onCreate; the adapter reads it for every count and page.
     */
    private ArrayList<String> imgList;
    private ViewPager viewPager;
    private TextView tvPosition;
    private final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(PlusImageActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(PlusImageActivity.this).load(imgList.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes the pager rebuild all pages after a deletion;
            // otherwise it would keep showing the removed picture.
            return POSITION_NONE;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image);
        imgList = getIntent().getStringArrayListExtra("img_list");
        // Must come before setAdapter, since the adapter's getCount reads the list.
        if (imgList == null) imgList = new ArrayList<>();
        viewPager = findViewById(R.id.vp_plus_image);
        tvPosition = findViewById(R.id.tv_plus_position);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        // Needed as well as the listener: a start position of 0 is already current, so no
        // selection event fires.
        showPosition();
        findViewById(R.id.iv_plus_back).setOnClickListener(v -> back());
        findViewById(R.id.tv_plus_delete).setOnClickListener(v -> {
            if (imgList.isEmpty()) return;
            // Removes by index. E.g. deleting the last of three pictures leaves two, the pager
            // clamps to index 1, and the label reads "2/2".
            imgList.remove(viewPager.getCurrentItem());
            if (imgList.isEmpty()) {
                // Deleting the only picture closes the viewer at once and returns an empty list.
                back();
                return;
            }
            pagerAdapter.notifyDataSetChanged();
            showPosition();
        });
    }

    private void showPosition() {
        // The label is 1-based, e.g. index 0 of 3 shows "1/3".
        tvPosition.setText(imgList.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + imgList.size());
    }

    private void back() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("img_list", imgList);
        setResult(MainConstant.RESULT_CODE_VIEW_IMG, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Overriding the default finish means the caller gets the edited list, not a cancelled
        // result.
        back();
    }
}
