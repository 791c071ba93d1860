/*
 * Builds a two-tab screen where a TabLayout and a ViewPager stay in step: choosing a tab moves the
 * pager to the same position, and swiping pages moves the tab indicator. TabsPagerAdapter is given
 * the tab count, so it should have as many pages as there are tabs.
 */
package com.telsarex.tipsmpl;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import unnamed.TabsPagerAdapter;

public class MainActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        TabLayout.Tab firstTab=tabLayout.newTab();
        firstTab.setText("XYZ");
        // The second argument selects a tab only while none exist, so the first tab, added at
        // count 0, is selected and the second, added at count 1, is not.
        tabLayout.addTab(firstTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab secondTab=tabLayout.newTab();
        secondTab.setText("XYZ");
        tabLayout.addTab(secondTab, tabLayout.getTabCount() == 0);

        // The count is 2 at this point and is passed as a plain int, so tabs added later would not
        // change the adapter's page count.
        TabsPagerAdapter adapter=new TabsPagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(adapter);

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map one-to-one to page indices, for example tab 1 shows page 1.
                viewPager.setCurrentItem(tab.getPosition());
            }
        };
        // Register the tab listener only once; addOnTabSelectedListener skips a listener it holds.
        tabLayout.addOnTabSelectedListener(listener);

        // Swiping between pages moves the tab indicator.
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);


        // Tab 0 was already selected by addTab, so this select reaches the empty onTabReselected;
        // the pager starts on page 0 in either case.
        tabLayout.getTabAt(0).select();


    }
}
