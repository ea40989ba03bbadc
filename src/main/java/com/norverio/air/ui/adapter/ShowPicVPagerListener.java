/*
 * Page-change listener that shows the given button only while the last of size pages is selected
 * and hides it on every other page. A null button is ignored.
 */
package com.norverio.air.ui.adapter;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

public class ShowPicVPagerListener implements ViewPager.OnPageChangeListener{
   private Button btnStartExperience;
   int size;
   ViewPager view_pager;
   public ShowPicVPagerListener(ViewPager view_pager,Button btnStartExperience,int size){
       this.btnStartExperience = btnStartExperience;
       this.size = size;
       this.view_pager = view_pager;
   }

    /**
     * Updates the page count used to find the last page. It takes effect from the next page
     * selection.
     */
    public void setSize(int size) {
        this.size = size;


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
       // For example, with size 3, selecting page 2 shows the button, while pages 0 and 1 hide it.
       if(btnStartExperience !=null) {
           if (position == (size - 1)) {
               btnStartExperience.setVisibility(View.VISIBLE);
           } else {
               btnStartExperience.setVisibility(View.GONE);

           }
       }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
