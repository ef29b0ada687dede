/*
 * Draws one rounded cell of a masked password input on a canvas, with a caption drawn above it.
 * initPaints sets the position and builds the paints from theme colors, and drawCell or
 * drawCellWithSymbol then renders the cell. The fill, the outline and the content depend on the
 * editable, focused and fullFill flags. The cell's drawn size and offsets come from dimension
 * resources, while the stored cellWidth is used only to center the caption.
 */
package app.to;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import app.util3.DeviceId;
import app.util3.ResourceUtils;
import eu.pelravex.mobilebanking.R;

public class MaskedPasswordCell
{
	public Paint topCellPaint;
	public Paint bottomCellPaint;
	public Paint textPaint;
	public Paint focusStrokePaint;
	public Paint strokePaint;
	public Paint cellTextPaint;
	
	public String topText;
	/**
	 * Screen width from which the focus outline is drawn at 4 instead of 2.
	 */
	public static final int LARGE_SCREEN_WIDTH = 480;
	
	public int radiusX = 5;
	public int radiusY = 5;
	
	public Point topLeft;
	public int fontSize;
	public int cellWidth;
	public int cellHeight;
	public boolean editable = false;
	public boolean focused = false;
	public boolean fullFill = false;
	public boolean textCentered = true;
	public Context context;
	
	public MaskedPasswordCell(Context aContext, Point aTopLeftConrner, int aCellWidth, int aCellHeight)
	{
		context = aContext;
		initPaints(aTopLeftConrner, aCellWidth, aCellHeight, computeFontSize(aCellWidth, aCellHeight));
	}

	/**
	 * textCentered is set after initPaints, which does not read it.
	 */
	public MaskedPasswordCell(Context aContext, Point aTopLeftConrner, int aCellWidth, int aCellHeight, boolean aTextCentered)
	{
		context = aContext;
		initPaints(aTopLeftConrner, aCellWidth, aCellHeight, computeFontSize(aCellWidth, aCellHeight));
		textCentered = aTextCentered;
	}
	
	public MaskedPasswordCell(Context aContext, Point aTopLeftConrner, int aCellWidth, int aCellHeight, int aFontSize)
	{
		context = aContext;
		initPaints(aTopLeftConrner, aCellWidth, aCellHeight, aFontSize);
	}
	/**
	 * Uses the font size as the cell width and height as well.
	 */
	public MaskedPasswordCell(Context aContext, Point aTopLeftConrner, int aFontSize)
	{
		context = aContext;
		initPaints(aTopLeftConrner, aFontSize, aFontSize, aFontSize);
	}
	
	/**
	 * Sets only the context and corner radii; topLeft and the paints stay null until initPaints is
	 * called, and drawing and setEditable need them.
	 */
	public MaskedPasswordCell(Context aContext, int aRadiusX, int aRadiusY)
	{
		context = aContext;
		radiusX = aRadiusX;
		radiusY = aRadiusY;
	}
	
	/**
	 * Takes one third of the height, truncated: a height of 60 gives 0.333*60 = 19.98, so 19. The
	 * width is not used.
	 */
	public final int computeFontSize(int aCellWidth, int aCellHeight)
	{
		return (int)(0.333*aCellHeight);
	}
	
	/**
	 * Stores the geometry and builds all six paints from theme colors, so the context must be set
	 * before this runs. Calling it again replaces any paints set through the setters.
	 */
	public final void initPaints(Point aTopLeftConrner, int aRectWidth, int aRectHeight, int aFontSize)
	{
		topLeft = aTopLeftConrner;
		cellWidth = aRectWidth;
		cellHeight = aRectHeight;
		fontSize = aFontSize;
		
		topCellPaint = new Paint();
		topCellPaint.setAntiAlias(true);
		topCellPaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.mask_password_top_cell_color));
		
		bottomCellPaint = new Paint();
		bottomCellPaint.setAntiAlias(true);
		bottomCellPaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.masked_password_cell_background));
		
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.masked_password_cell_top_text));
		textPaint.setTextSize(ResourceUtils.getDimension(R.dimen.masked_password_text_size));
		
		cellTextPaint = new Paint();
		cellTextPaint.setAntiAlias(true);
		cellTextPaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.masked_password_cell_text));
		cellTextPaint.setTextSize(ResourceUtils.getDimension(R.dimen.masked_password_text_top_size));
		
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.masked_password_cell_stroke));
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2f);
		
		focusStrokePaint = new Paint();
		focusStrokePaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.masked_password_cell_focus_stroke));
		focusStrokePaint.setStyle(Paint.Style.STROKE);
		if(DeviceId.getScreenWidth() >= LARGE_SCREEN_WIDTH)
		{
			focusStrokePaint.setStrokeWidth(4f);
		}
		else
		{
			focusStrokePaint.setStrokeWidth(2f);
		}
	}
	
	/**
	 * Returns its argument unchanged, as does scaleFontSize.
	 */
	public final int scaleDimension(int aFontSize)
	{
		return aFontSize;
	}

	public final int scaleFontSize(int aFontSize)
	{
		return aFontSize;
	}

	/**
	 * The fill is drawn first, then an optional dot, then the outline so it stays on top, and the
	 * caption last. The rectangle comes from topLeft plus dimension offsets, and its size comes
	 * from dimension resources through locals that hide the fields. topText must be non-null.
	 */
	public void drawCell(Canvas aCanvas)
	{
		int startingX = topLeft.x;
		int startingY = topLeft.y;
		
		int sizedXPosition = (int) (startingX +  ResourceUtils.getDimension(R.dimen.masked_password_cell_x_offset));
		int sizedYPosition = (int) (startingY + ResourceUtils.getDimension(R.dimen.masked_password_cell_y_offset));
		
		int cellWidth = (int) ResourceUtils.getDimension(R.dimen.masked_password_cell_width);
		int cellHeight = (int) ResourceUtils.getDimension(R.dimen.masked_password_cell_height);
		
		RectF bottomRoundedRect = new RectF(sizedXPosition, 
											sizedYPosition,
											sizedXPosition + cellWidth, 
											sizedYPosition + cellHeight);
		aCanvas.drawRoundRect(bottomRoundedRect, radiusX, radiusY, bottomCellPaint);
		
		if(fullFill)
		{
			int sizedRadius = (int) ResourceUtils.getDimension(R.dimen.masked_password_dot_radius) ;
			aCanvas.drawCircle(bottomRoundedRect.centerX(), bottomRoundedRect.centerY(), sizedRadius, textPaint);
		}
		
		if(focused)
		{
			aCanvas.drawRoundRect(bottomRoundedRect, radiusX,radiusY, focusStrokePaint);
		}
		else
		{
			aCanvas.drawRoundRect(bottomRoundedRect, radiusX,radiusY, strokePaint);
		}
		
		int sizedTextXPosition = (int) (startingX
				+ ResourceUtils.getDimension(R.dimen.masked_password_text_x_offset));
		int sizedTextYPosition = (int) (startingY
				+ ResourceUtils.getDimension(R.dimen.masked_password_text_y_offset)
				+ ResourceUtils.getDimension(R.dimen.masked_password_text_top_size));
		
		
		if(textCentered)
		{
			// centered within the configured cell width, measured with the text paint
			int centerXTextPosition = topLeft.x + this.cellWidth/2 - (int) textPaint.measureText(topText)/2;
			aCanvas.drawText(topText,  centerXTextPosition, sizedTextYPosition, cellTextPaint);
		}
		else
		{
			aCanvas.drawText(topText,  sizedTextXPosition, sizedTextYPosition, cellTextPaint);
		}
		
		
	}
	
	/**
	 * Works like drawCell, except that a filled cell shows the given symbol instead of a dot.
	 */
	public void drawCellWithSymbol(Canvas aCanvas, String aSymbol)
	{
		String znak = aSymbol;
		int startingX = topLeft.x;
		int startingY = topLeft.y;
		
		int sizedXPosition = (int) (startingX +  ResourceUtils.getDimension(R.dimen.masked_password_cell_x_offset));
		int sizedYPosition = (int) (startingY + ResourceUtils.getDimension(R.dimen.masked_password_cell_y_offset));	
		
		int cellWidth = (int) ResourceUtils.getDimension(R.dimen.masked_password_cell_width);
		int cellHeight = (int) ResourceUtils.getDimension(R.dimen.masked_password_cell_height);
		
		RectF bottomRoundedRect = new RectF(sizedXPosition , 
											sizedYPosition ,
											sizedXPosition + cellWidth , 
											sizedYPosition + cellHeight);
		aCanvas.drawRoundRect(bottomRoundedRect, radiusX , radiusY, bottomCellPaint);
		
		
		if(fullFill)
		{
			float cellWidth2 = textPaint.measureText(znak);
			float left = bottomRoundedRect.left;
			// Centers the symbol horizontally and puts its baseline half the leftover height above
			// the bottom: a height of 40 with a text size of 20 puts the baseline 10 above the
			// bottom edge.
			aCanvas.drawText(znak, left + (bottomRoundedRect.width() - cellWidth2)/2, bottomRoundedRect.bottom - (bottomRoundedRect.height() - textPaint.getTextSize())/2, textPaint);
		}
		
		if(focused)
		{
			aCanvas.drawRoundRect(bottomRoundedRect, radiusX,radiusY, focusStrokePaint);
		}
		else
		{
			aCanvas.drawRoundRect(bottomRoundedRect, radiusX,radiusY, strokePaint);
		}
		
		int sizedTextXPosition = (int) (startingX
				+ ResourceUtils.getDimension(R.dimen.masked_password_text_x_offset));
		int sizedTextYPosition = (int) (startingY
				+ ResourceUtils.getDimension(R.dimen.masked_password_text_y_offset)
				+ ResourceUtils.getDimension(R.dimen.masked_password_text_top_size));
		
		
		if(textCentered)
		{
			// centered within the configured cell width, measured with the text paint
			int centerXTextPosition = topLeft.x + this.cellWidth/2 - (int) textPaint.measureText(topText)/2;
			aCanvas.drawText(topText,  centerXTextPosition, sizedTextYPosition, cellTextPaint);
		}
		else
		{
			aCanvas.drawText(topText,  sizedTextXPosition, sizedTextYPosition, cellTextPaint);
		}
		
		
	}
	
	public Paint getBottomCellPaint()
	{
		return bottomCellPaint;
	}
	
	public Paint getTextPaint()
	{
		return textPaint;
	}
	
	public Paint getTopCellPaint()
	{
		return topCellPaint;
	}
	
	public String getTopText()
	{
		return topText;
	}
	
	public boolean isFocused()
	{
		return focused;
	}
	
	public boolean isEditable()
	{
		return editable;
	}
	
	public boolean isFullFill()
	{
		return fullFill;
	}
	
	public void setBottomCellPaint(Paint aBottomCellPaint)
	{
		bottomCellPaint = aBottomCellPaint;
	}
	
	/**
	 * Switches the fill color between the editable and normal theme attributes; bottomCellPaint
	 * must already exist.
	 */
	public void setEditable(boolean aEditable)
	{
		editable = aEditable;
		if(editable)
		{
			bottomCellPaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.mask_password_bottom_cell_editable_color));
		}
		else
		{
			bottomCellPaint.setColor(ResourceUtils.getColorFromAttr(context, R.attr.masked_password_cell_background));
		}
	}
	
	public void setFullFill(boolean aIsFullFill)
	{
		fullFill = aIsFullFill;
	}
	
	public void setFocused(boolean aHasFocus)
	{
		focused = aHasFocus;
	}
	
	public void setRadiusX(int mRadiusOvalX)
	{
		radiusX = mRadiusOvalX;
	}
	
	public void setRadiusY(int mRadiusOvalY)
	{
		radiusY = mRadiusOvalY;
	}
	
	public void setTextPaint(Paint aTextPaint)
	{
		textPaint = aTextPaint;
	}
	
	public void setTopCellPaint(Paint aTopCellPaint)
	{
		topCellPaint = aTopCellPaint;
	}
	
	public void setTopText(String mTopText)
	{
		topText = mTopText;
	}
}
