// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack), with the
// members of its bases (Chart, BarLineChartBase) that the app calls. It draws the left axis (grid lines, axis line,
// forced or evenly spread labels, limit lines) and the x axis (one label under each entry of the first data set),
// then the bars and highlights through its renderer, clipped to the content area. No right axis, description,
// legend, value labels, zoom, drag or animation. A tap highlights the closest bar (a second tap on it clears the
// highlight), telling the selection listener as the library does.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View implements BarDataProvider {
  private BarData mData = null;
  private final XAxis mXAxis = new XAxis();
  private final YAxis mAxisLeft = new YAxis();
  private final YAxis mAxisRight = new YAxis();
  private final Description mDescription = new Description();
  private final Legend mLegend = new Legend();
  private final ChartAnimator mAnimator = new ChartAnimator();
  private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
  private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
  private BarChartRenderer mRenderer;
  private float mExtraBottomOffset = 0f;
  private boolean mScaleEnabled = true;
  private float mMinVisibleYRange = 0f;
  private float mMaxVisibleYRange = Float.MAX_VALUE;
  private Highlight[] mIndicesToHighlight = null;
  private Highlight mLastTouchHighlighted = null;
  private OnChartValueSelectedListener mSelectionListener = null;
  private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float mDownX;
  private float mDownY;

  public BarChart(Context context) {
    super(context);
    init();
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public BarChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    setWillNotDraw(false);
    mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    mLinePaint.setStyle(Paint.Style.STROKE);
    // All grid, axis and limit lines use this 1dp stroke; the library takes each width from its
    // axis or limit line.
    mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
  }

  public XAxis getXAxis() {
    return mXAxis;
  }

  public YAxis getAxisLeft() {
    return mAxisLeft;
  }

  public YAxis getAxisRight() {
    return mAxisRight;
  }

  public Description getDescription() {
    return mDescription;
  }

  public Legend getLegend() {
    return mLegend;
  }

  public ChartAnimator getAnimator() {
    return mAnimator;
  }

  public ViewPortHandler getViewPortHandler() {
    return mViewPortHandler;
  }

  public BarChartRenderer getRenderer() {
    return mRenderer;
  }

  public void setRenderer(BarChartRenderer renderer) {
    mRenderer = renderer;
    if (mData != null) mRenderer.initBuffers();
    invalidate();
  }

  /** In dp, as the library takes it. */
  public void setExtraBottomOffset(float offset) {
    mExtraBottomOffset = Utils.convertDpToPixel(offset);
  }

  public float getExtraBottomOffset() {
    return mExtraBottomOffset;
  }

  /** Stored only: the stand-in has no zoom. */
  public void setScaleEnabled(boolean enabled) {
    mScaleEnabled = enabled;
  }

  public BarData getData() {
    return mData;
  }

  public void setData(BarData data) {
    mData = data;
    if (data != null) mRenderer.initBuffers();
    invalidate();
  }

  @Override
  public BarData getBarData() {
    return mData;
  }

  /** No axis is inverted here (the stand-in has no YAxis.setInverted). */
  @Override
  public boolean isInverted(YAxis.AxisDependency axis) {
    return false;
  }

  /** The stand-in has no setDrawBarShadow: no shadows. */
  @Override
  public boolean isDrawBarShadowEnabled() {
    return false;
  }

  /** The stand-in has no setHighlightFullBarEnabled. */
  @Override
  public boolean isHighlightFullBarEnabled() {
    return false;
  }

  @Override
  public Transformer getTransformer(YAxis.AxisDependency axis) {
    return mLeftAxisTransformer;
  }

  /** The shown y span is the axis range kept between minYRange and maxYRange, from the axis minimum. */
  public void setVisibleYRange(float minYRange, float maxYRange, YAxis.AxisDependency axis) {
    // The axis argument is ignored, as there is only the left axis and its transformer.
    mMinVisibleYRange = minYRange;
    mMaxVisibleYRange = maxYRange;
    invalidate();
  }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
    mSelectionListener = l;
  }

  public void highlightValue(float x, int dataSetIndex) {
    if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
      highlightValue(null, true);
    } else {
      highlightValue(new Highlight(x, Float.NaN, dataSetIndex), true);
    }
  }

  /**
   * Unlike the library, this does not update the last tap highlight, so after a highlight made
   * from code, a tap on that bar selects it again instead of clearing it.
   */
  public void highlightValue(Highlight high, boolean callListener) {
    Entry e = null;
    if (high == null || mData == null) {
      mIndicesToHighlight = null;
    } else {
      e = mData.getEntryForHighlight(high);
      mIndicesToHighlight = e == null ? null : new Highlight[] {high};
    }
    if (callListener && mSelectionListener != null) {
      if (mIndicesToHighlight == null) mSelectionListener.onNothingSelected();
      else mSelectionListener.onValueSelected(e, high);
    }
    invalidate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mViewPortHandler.setChartDimens(w, h);
  }

  private String yLabel(int i) {
    float range = mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum;
    return mAxisLeft.getValueFormatter()
        .getFormattedValue(mAxisLeft.mAxisMinimum + range * i / (mAxisLeft.mLabelCount - 1));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float[] bounds = mData == null ? null : mData.getBounds();
    if (bounds == null) return;
    mXAxis.calculate(bounds[0], bounds[1]);
    // The data's lowest y is lowered to 0 when positive before the axis is calculated; the
    // library's BarChart passes that minimum unchanged.
    mAxisLeft.calculate(Math.min(0f, bounds[2]), bounds[3]);
    float ySpan = Math.max(mMinVisibleYRange,
        Math.min(mMaxVisibleYRange, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum));

    float minOffset = Utils.convertDpToPixel(15f);
    float labelGap = Utils.convertDpToPixel(5f);
    mLabelPaint.setTextSize(mAxisLeft.getTextSize());
    mLabelPaint.setTypeface(mAxisLeft.getTypeface());
    float left = minOffset;
    if (mAxisLeft.isEnabled()) {
      for (int i = 0; i < mAxisLeft.mLabelCount; i++) {
        left = Math.max(left, minOffset + mLabelPaint.measureText(yLabel(i)) + labelGap);
      }
    }
    mLabelPaint.setTextSize(mXAxis.getTextSize());
    float xLabelHeight = mXAxis.isEnabled() ? mLabelPaint.getFontSpacing() + labelGap : 0f;
    mViewPortHandler.restrainViewPort(left, minOffset, minOffset, minOffset + xLabelHeight + mExtraBottomOffset);
    mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
        ySpan, mAxisLeft.mAxisMinimum);

    float cl = mViewPortHandler.contentLeft();
    float cr = mViewPortHandler.contentRight();
    float ct = mViewPortHandler.contentTop();
    float cb = mViewPortHandler.contentBottom();
    float[] pt = new float[2];
    if (mAxisLeft.isEnabled()) {
      mLabelPaint.setTextSize(mAxisLeft.getTextSize());
      mLabelPaint.setTypeface(mAxisLeft.getTypeface());
      mLabelPaint.setColor(mAxisLeft.getTextColor());
      mLabelPaint.setTextAlign(Paint.Align.RIGHT);
      for (int i = 0; i < mAxisLeft.mLabelCount; i++) {
        pt[0] = mXAxis.mAxisMinimum;
        pt[1] = mAxisLeft.mAxisMinimum + ySpan * i / (mAxisLeft.mLabelCount - 1);
        mLeftAxisTransformer.pointValuesToPixel(pt);
        if (mAxisLeft.isDrawGridLinesEnabled()) {
          mLinePaint.setColor(mAxisLeft.getGridColor());
          canvas.drawLine(cl, pt[1], cr, pt[1], mLinePaint);
        }
        canvas.drawText(yLabel(i), cl - labelGap, pt[1] + mLabelPaint.getTextSize() / 3f, mLabelPaint);
      }
      if (mAxisLeft.isDrawAxisLineEnabled()) {
        mLinePaint.setColor(mAxisLeft.getAxisLineColor());
        canvas.drawLine(cl, ct, cl, cb, mLinePaint);
      }
    }
    IBarDataSet first = mData.getDataSetByIndex(0);
    if (mXAxis.isEnabled() && first != null) {
      mLabelPaint.setTextSize(mXAxis.getTextSize());
      mLabelPaint.setTypeface(mXAxis.getTypeface());
      mLabelPaint.setColor(mXAxis.getTextColor());
      mLabelPaint.setTextAlign(Paint.Align.CENTER);
      for (int i = 0; i < first.getEntryCount(); i++) {
        pt[0] = first.getEntryForIndex(i).getX();
        pt[1] = mAxisLeft.mAxisMinimum;
        mLeftAxisTransformer.pointValuesToPixel(pt);
        if (mXAxis.isDrawGridLinesEnabled()) {
          mLinePaint.setColor(mXAxis.getGridColor());
          canvas.drawLine(pt[0], ct, pt[0], cb, mLinePaint);
        }
        canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(first.getEntryForIndex(i).getX()),
            pt[0], cb + labelGap + mLabelPaint.getTextSize(), mLabelPaint);
      }
      if (mXAxis.isDrawAxisLineEnabled()) {
        mLinePaint.setColor(mXAxis.getAxisLineColor());
        canvas.drawLine(cl, cb, cr, cb, mLinePaint);
      }
    }

    int save = canvas.save();
    canvas.clipRect(mViewPortHandler.getContentRect());
    mRenderer.drawData(canvas);
    if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
    canvas.restoreToCount(save);

    if (mAxisLeft.isEnabled()) {
      // Only the line is drawn; the library also draws each limit line's label text.
      for (LimitLine l : mAxisLeft.getLimitLines()) {
        pt[0] = mXAxis.mAxisMinimum;
        pt[1] = l.getLimit();
        mLeftAxisTransformer.pointValuesToPixel(pt);
        mLinePaint.setColor(l.getLineColor());
        mLinePaint.setPathEffect(l.getDashPathEffect());
        canvas.drawLine(cl, pt[1], cr, pt[1], mLinePaint);
        mLinePaint.setPathEffect(null);
      }
    }
  }

  /** The closest entry to the touched x, from the data set whose entry is closest to the touched y. */
  private Highlight getHighlightByTouchPoint(float x, float y) {
    // Every tap in the view finds the nearest entry; the library also drops a highlight farther
    // than its maximum highlight distance, 500dp by default.
    float xValue = mLeftAxisTransformer.xValueAt(x);
    Highlight best = null;
    float bestDistance = Float.MAX_VALUE;
    float[] pt = new float[2];
    for (int i = 0; i < mData.getDataSetCount(); i++) {
      IBarDataSet set = mData.getDataSetByIndex(i);
      if (!set.isHighlightEnabled()) continue;
      Entry e = set.getEntryForXValue(xValue, Float.NaN);
      if (e == null) continue;
      pt[0] = e.getX();
      pt[1] = e.getY();
      mLeftAxisTransformer.pointValuesToPixel(pt);
      if (Math.abs(pt[1] - y) < bestDistance) {
        bestDistance = Math.abs(pt[1] - y);
        best = new Highlight(e.getX(), e.getY(), i);
      }
    }
    return best;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (mData == null) return super.onTouchEvent(event);
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      mDownX = event.getX();
      mDownY = event.getY();
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
      // Only the slop is checked, not the press duration: unlike the library's gesture detector, a
      // long press that stays in place also counts as a tap.
      if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
        Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
        if (h == null || h.equalTo(mLastTouchHighlighted)) {
          highlightValue(null, true);
          mLastTouchHighlighted = null;
        } else {
          highlightValue(h, true);
          mLastTouchHighlighted = h;
        }
        performClick();
      }
    }
    return true;
  }
}
