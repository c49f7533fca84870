/*
 * Builds the launch screen once in onCreate, after setContentView, because every findViewById
 * depends on that layout. An anonymous FragmentPagerAdapter supplies two pages to the ViewPager,
 * and the TabLayout is bound to that pager so its tabs take their labels from getPageTitle. The
 * frame button starts FullFrame and passes the frame drawable's resource id under the "Frame"
 * extra.
 */
package com.CalvoTia.republicdayimggif.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.CalvoTia.republicdayimggif.Fragments.HindiFragmentTab;
import com.CalvoTia.republicdayimggif.R;

/**
 * The launcher: the English and Hindi quote tabs, and a button that opens the photo frame.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.pagerid);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 maps to the English tab and every other position to the Hindi one;
                // getCount keeps positions to 0 and 1.
                return position == 0 ? new EnglishFragmentTab() : new HindiFragmentTab();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Uses the same 0/1 split as getItem, so each tab title matches the page it
                // selects once setupWithViewPager reads these titles.
                return position == 0 ? "English" : "Hindi";
            }
        });
        ((TabLayout) findViewById(R.id.tabid)).setupWithViewPager(viewPager);

        findViewById(R.id.framebuttonid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the frame as an int drawable resource id, not as an image, so the
                // receiver must read it with getIntExtra under the exact key "Frame".
                startActivity(new Intent(MainActivity.this, FullFrame.class).putExtra("Frame", R.drawable.frame));
            }
        });
    }
}
