/*
 * A ViewPager that keeps horizontal swipes from being taken by its parent while letting mostly
 * vertical drags go to the parent.
 */
package com.pritavik.shop.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TouchedViewPager extends ViewPager {
     /**
      * Where the current gesture went down; moves are measured from here, not from the previous
      * move.
      */
     private float lastX;  
     private float lastY;  
     public TouchedViewPager(Context context) {
        super(context);
     }

     public TouchedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
     }

   @Override
    public boolean dispatchTouchEvent(MotionEvent ev){  
      switch(ev.getAction()){  
          case MotionEvent.ACTION_DOWN:  
              lastX = ev.getX();  
              lastY = ev.getY();  
              break;  
          case MotionEvent.ACTION_MOVE:  
              float deltaX = ev.getX() - lastX;  
              float deltaY = ev.getY() - lastY;  
              // E.g. dx 30 and dy 10 keeps the parent out, while a tie or a larger dy lets the
              // parent intercept. Either way super still dispatches the event.
              if( Math.abs(deltaX) > Math.abs(deltaY) ){   
                  getParent().requestDisallowInterceptTouchEvent(true);  
              }else{   
                  getParent().requestDisallowInterceptTouchEvent(false);  
              }  
              break;   
          case MotionEvent.ACTION_UP:  
          case MotionEvent.ACTION_CANCEL:  
      }  
      return super.dispatchTouchEvent(ev);  
   }  
}
