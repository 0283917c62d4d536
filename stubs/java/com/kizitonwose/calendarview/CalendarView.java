// Stand-in for kizitonwose CalendarView v1 (com.github.kizitonwose:CalendarView 1.x), which no
// registry here serves: only the view class the layouts and bindings name, as the RecyclerView the
// library's view is. It draws no calendar.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CalendarView extends RecyclerView {
  public CalendarView(Context context) {
    super(context);
  }

  public CalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
