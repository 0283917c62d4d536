// Stand-in for MPAndroidChart's BarChartRenderer (com.github.PhilJay:MPAndroidChart 3.1, served only by JitPack),
// with the members of its bases (Renderer, DataRenderer, BarLineScatterCandleBubbleRenderer) that subclasses use:
// the protected paints, buffers and helpers, and plain rectangular bars and highlights. Draws no value labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
  protected ViewPortHandler mViewPortHandler;
  protected ChartAnimator mAnimator;
  protected Paint mRenderPaint;
  protected Paint mHighlightPaint;
  protected BarDataProvider mChart;
  protected RectF mBarRect = new RectF();
  protected BarBuffer[] mBarBuffers;
  protected Paint mShadowPaint;
  protected Paint mBarBorderPaint;

  public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
    this.mViewPortHandler = viewPortHandler;
    this.mAnimator = animator;
    this.mChart = chart;
    mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mRenderPaint.setStyle(Paint.Style.FILL);
    mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mHighlightPaint.setStyle(Paint.Style.FILL);
    mHighlightPaint.setColor(Color.rgb(0, 0, 0));
    mHighlightPaint.setAlpha(120);
    mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mShadowPaint.setStyle(Paint.Style.FILL);
    mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mBarBorderPaint.setStyle(Paint.Style.STROKE);
  }

  /** One buffer per data set, four floats per entry; the chart calls it when its data is set. */
  public void initBuffers() {
    BarData barData = mChart.getBarData();
    mBarBuffers = new BarBuffer[barData.getDataSetCount()];
    for (int i = 0; i < mBarBuffers.length; i++) {
      mBarBuffers[i] = new BarBuffer(barData.getDataSetByIndex(i).getEntryCount() * 4);
    }
  }

  /**
   * Draws every data set, with no visibility check, unlike the library.
   */
  public void drawData(Canvas c) {
    BarData barData = mChart.getBarData();
    for (int i = 0; i < barData.getDataSetCount(); i++) {
      drawDataSet(c, barData.getDataSetByIndex(i), i);
    }
  }

  /**
   * Draws no bar shadows or borders, whatever isDrawBarShadowEnabled and getBarBorderWidth give,
   * unlike the library, which draws both when they are enabled.
   */
  protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
    Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
    BarBuffer buffer = mBarBuffers[index];
    buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
    buffer.setDataSet(index);
    buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
    buffer.setBarWidth(mChart.getBarData().getBarWidth());
    buffer.feed(dataSet);
    trans.pointValuesToPixel(buffer.buffer);
    for (int j = 0; j < buffer.size(); j += 4) {
      if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) continue;
      if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break;
      mRenderPaint.setColor(dataSet.getColor(j / 4));
      c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
    }
  }

  public void drawHighlighted(Canvas c, Highlight[] indices) {
    BarData barData = mChart.getBarData();
    for (Highlight high : indices) {
      IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
      if (set == null || !set.isHighlightEnabled()) continue;
      BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
      if (!isInBoundsX(e, set)) continue;
      mHighlightPaint.setColor(set.getHighLightColor());
      mHighlightPaint.setAlpha(set.getHighLightAlpha());
      prepareBarHighlight(e.getX(), e.getY(), 0f, barData.getBarWidth() / 2f,
          mChart.getTransformer(set.getAxisDependency()));
      setHighlightDrawPos(high, mBarRect);
      c.drawRect(mBarRect, mHighlightPaint);
    }
  }

  /** Whether the entry is among those the x animation phase has reached. */
  protected boolean isInBoundsX(Entry e, IBarDataSet set) {
    return e != null && set.getEntryIndex(e) < set.getEntryCount() * mAnimator.getPhaseX();
  }

  protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
    mBarRect.set(x - barWidthHalf, y1 * mAnimator.getPhaseY(), x + barWidthHalf, y2 * mAnimator.getPhaseY());
    trans.rectValueToPixel(mBarRect);
  }

  protected void setHighlightDrawPos(Highlight high, RectF bar) {
    high.setDraw(bar.centerX(), bar.top);
  }
}
