/*
 * Holds the Paint objects and colors used to draw a chart. The constructor reads them from theme
 * attributes of the given Context. applyAttributes then overwrites text size, text and axis colors
 * and both gradient colors from a view's XML attributes, so when it is called after construction
 * its values are the final ones.
 */
package app.chart.data;

import app.util3.ResourceUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import eu.pelravex.base.mobilebanking.ui.base.chartview.eChartView;
import eu.pelravex.mobilebanking.R;

public class ChartPaints
{
	//-- PAINTS -- //
	public Paint textPaint = new Paint();
	public Paint linePaint;
	public Paint axisPaint = new Paint();
	public int gradientColor;
	public int backgroundColor;
	/**
	 * Field initializers run before the constructor body, so linePaint can use this width.
	 */
	public float strokeWidth = ResourceUtils.getDimension( R.dimen.chart_view_graph_line_stroke );

	public ChartPaints( Context context )
	{
		linePaint = new Paint();

		linePaint.setColor( ResourceUtils.getColorFromAttr( context, R.attr.chart_line_color ) );
		linePaint.setStyle( Paint.Style.STROKE );
		linePaint.setStrokeWidth( strokeWidth );
		linePaint.setFlags( Paint.ANTI_ALIAS_FLAG );

		// text color
		textPaint.setTextSize( 24 );
		// The constructor fixes the text size at 24 px; only applyAttributes can change it.
		textPaint.setAntiAlias( true );
		textPaint.setColor( ResourceUtils.getColorFromAttr( context, R.attr.chart_text_color ) );

		// axis color
		axisPaint.setAntiAlias( true );
		axisPaint.setColor( ResourceUtils.getColorFromAttr( context, R.attr.chart_axis_color ) );
		// Axis lines are drawn at 160 of 255 opacity, dotted with 1 px on and 2 px off.
		axisPaint.setAlpha( 160 );
		axisPaint.setPathEffect( new DashPathEffect( new float[] { 1f, 2f }, 1f ) );

		backgroundColor = ResourceUtils.getColorFromAttr( context, R.attr.stock_chart_paint_background );
		gradientColor = ResourceUtils.getColorFromAttr( context, R.attr.stock_chart_paint_gradient_under_graph );
	}

	public void applyAttributes( eChartView<?, ?> chartView, AttributeSet attrs )
	{

		// Attributes missing from attrs are taken from the eChartView style.
		final TypedArray a = chartView.getContext().obtainStyledAttributes( attrs, R.styleable.eu_pelravex_mobilebanking_ui_chartview_eChartView, 0,
				R.style.eChartView );

		// Falls back to 24 px when neither attrs nor the style gives a size.
		textPaint.setTextSize( a.getDimensionPixelSize( R.styleable.eu_pelravex_mobilebanking_ui_chartview_eChartView_android_textSize, 24 ) );

		// A value missing from both falls back to these fixed colors, not to the theme colors read
		// in the constructor. The start color goes to gradientColor and the end color to
		// backgroundColor; linePaint is never changed here.
		gradientColor = a.getColor( R.styleable.eu_pelravex_mobilebanking_ui_chartview_eChartView_gradientStartColor, 0xffcccccc );
		backgroundColor = a.getColor( R.styleable.eu_pelravex_mobilebanking_ui_chartview_eChartView_gradientEndColor, 0xffffffff );
		textPaint.setColor( a.getColor( R.styleable.eu_pelravex_mobilebanking_ui_chartview_eChartView_chartTextColor, 0xfff0f0f0 ) );
		axisPaint.setColor( a.getColor( R.styleable.eu_pelravex_mobilebanking_ui_chartview_eChartView_chartAxisColor, 0xfff0f0f0 ) );
	}

}
