/*
 * Adapts one Graphics2D to the N80Graph2 type. Every method here passes its arguments straight to
 * the wrapped object and returns its answer, and the class keeps no field but g2. Colour, font,
 * paint, stroke, clip, hints and transform therefore live only in g2, so a change made through the
 * wrapper is seen by any other code drawing with the same Graphics2D, and the reverse.
 */
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;

/**
 * The concrete N80Graph2: it holds the Graphics2D it is made with, such as the one AWT hands to
 * paint, and hands each call on to it.
 */
public class N80Graph2Impl extends N80Graph2 {
	/**
	 * Set once by the constructor and never reassigned here; every call below reads it, so the
	 * wrapper is only as usable as this object.
	 */
	Graphics2D g2;

	/**
	 * Stores g as given without checking it; a null g surfaces only as a NullPointerException on
	 * the first forwarded call.
	 */
	public N80Graph2Impl(Graphics2D g) {
		this.g2 = g;
	}

	public void addRenderingHints(Map<?, ?> a) { g2.addRenderingHints(a); }
	public void clearRect(int a, int b, int c, int d) { g2.clearRect(a, b, c, d); }
	public void clip(Shape a) { g2.clip(a); }
	public void clipRect(int a, int b, int c, int d) { g2.clipRect(a, b, c, d); }
	public void copyArea(int a, int b, int c, int d, int e, int f) { g2.copyArea(a, b, c, d, e, f); }
	/**
	 * Returns the copy g2 makes, not a new wrapper, so drawing on the result goes straight to that
	 * copy and leaves g2's state alone.
	 */
	public Graphics create() { return g2.create(); }
	/**
	 * Disposes the wrapped Graphics2D itself, so every later call through this wrapper, or by any
	 * other holder of g2, acts on a disposed context.
	 */
	public void dispose() { g2.dispose(); }
	public void draw(Shape a) { g2.draw(a); }
	public void drawArc(int a, int b, int c, int d, int e, int f) { g2.drawArc(a, b, c, d, e, f); }
	public void drawGlyphVector(GlyphVector a, float b, float c) { g2.drawGlyphVector(a, b, c); }
	/**
	 * Each drawImage overload maps to the Graphics2D overload with the same parameter list and
	 * returns its flag, which is false while the image is not yet fully available to draw.
	 */
	public boolean drawImage(Image a, int b, int c, int d, int e, Color f, ImageObserver g) { return g2.drawImage(a, b, c, d, e, f, g); }
	public boolean drawImage(Image a, int b, int c, Color d, ImageObserver e) { return g2.drawImage(a, b, c, d, e); }
	public boolean drawImage(Image a, int b, int c, ImageObserver d) { return g2.drawImage(a, b, c, d); }
	public boolean drawImage(Image a, int b, int c, int d, int e, ImageObserver f) { return g2.drawImage(a, b, c, d, e, f); }
	public boolean drawImage(Image a, int b, int c, int d, int e, int f, int g, int h, int i, ImageObserver j) { return g2.drawImage(a, b, c, d, e, f, g, h, i, j); }
	public boolean drawImage(Image a, int b, int c, int d, int e, int f, int g, int h, int i, Color j, ImageObserver k) { return g2.drawImage(a, b, c, d, e, f, g, h, i, j, k); }
	public boolean drawImage(Image a, AffineTransform b, ImageObserver c) { return g2.drawImage(a, b, c); }
	/**
	 * This overload returns nothing, as the Graphics2D form with a BufferedImageOp does.
	 */
	public void drawImage(BufferedImage a, BufferedImageOp b, int c, int d) { g2.drawImage(a, b, c, d); }
	public void drawLine(int a, int b, int c, int d) { g2.drawLine(a, b, c, d); }
	public void drawOval(int a, int b, int c, int d) { g2.drawOval(a, b, c, d); }
	public void drawPolygon(int[] a, int[] b, int c) { g2.drawPolygon(a, b, c); }
	public void drawPolyline(int[] a, int[] b, int c) { g2.drawPolyline(a, b, c); }
	public void drawRenderableImage(RenderableImage a, AffineTransform b) { g2.drawRenderableImage(a, b); }
	public void drawRenderedImage(RenderedImage a, AffineTransform b) { g2.drawRenderedImage(a, b); }
	public void drawRoundRect(int a, int b, int c, int d, int e, int f) { g2.drawRoundRect(a, b, c, d, e, f); }
	public void drawString(AttributedCharacterIterator a, int b, int c) { g2.drawString(a, b, c); }
	/**
	 * The int and float drawString forms are kept apart so each reaches its own Graphics2D
	 * overload with no rounding on the way.
	 */
	public void drawString(String a, int b, int c) { g2.drawString(a, b, c); }
	public void drawString(AttributedCharacterIterator a, float b, float c) { g2.drawString(a, b, c); }
	public void drawString(String a, float b, float c) { g2.drawString(a, b, c); }
	public void fill(Shape a) { g2.fill(a); }
	public void fillArc(int a, int b, int c, int d, int e, int f) { g2.fillArc(a, b, c, d, e, f); }
	public void fillOval(int a, int b, int c, int d) { g2.fillOval(a, b, c, d); }
	public void fillPolygon(int[] a, int[] b, int c) { g2.fillPolygon(a, b, c); }
	public void fillRect(int a, int b, int c, int d) { g2.fillRect(a, b, c, d); }
	public void fillRoundRect(int a, int b, int c, int d, int e, int f) { g2.fillRoundRect(a, b, c, d, e, f); }
	public Color getBackground() { return g2.getBackground(); }
	public Shape getClip() { return g2.getClip(); }
	/**
	 * Passes back g2's answer unchanged, including null when g2 has no clip set.
	 */
	public Rectangle getClipBounds() { return g2.getClipBounds(); }
	public Color getColor() { return g2.getColor(); }
	public Composite getComposite() { return g2.getComposite(); }
	public GraphicsConfiguration getDeviceConfiguration() { return g2.getDeviceConfiguration(); }
	public Font getFont() { return g2.getFont(); }
	public FontMetrics getFontMetrics(Font a) { return g2.getFontMetrics(a); }
	public FontRenderContext getFontRenderContext() { return g2.getFontRenderContext(); }
	public Paint getPaint() { return g2.getPaint(); }
	public Object getRenderingHint(RenderingHints.Key a) { return g2.getRenderingHint(a); }
	public RenderingHints getRenderingHints() { return g2.getRenderingHints(); }
	public Stroke getStroke() { return g2.getStroke(); }
	public AffineTransform getTransform() { return g2.getTransform(); }
	public boolean hit(Rectangle a, Shape b, boolean c) { return g2.hit(a, b, c); }
	public void rotate(double a) { g2.rotate(a); }
	public void rotate(double a, double b, double c) { g2.rotate(a, b, c); }
	public void scale(double a, double b) { g2.scale(a, b); }
	public void setBackground(Color a) { g2.setBackground(a); }
	public void setClip(int a, int b, int c, int d) { g2.setClip(a, b, c, d); }
	public void setClip(Shape a) { g2.setClip(a); }
	/**
	 * Sets the colour in g2, so it persists for later draws through g2 even after this wrapper is
	 * no longer used.
	 */
	public void setColor(Color a) { g2.setColor(a); }
	public void setComposite(Composite a) { g2.setComposite(a); }
	public void setFont(Font a) { g2.setFont(a); }
	public void setPaint(Paint a) { g2.setPaint(a); }
	public void setPaintMode() { g2.setPaintMode(); }
	public void setRenderingHint(RenderingHints.Key a, Object b) { g2.setRenderingHint(a, b); }
	public void setRenderingHints(Map<?, ?> a) { g2.setRenderingHints(a); }
	public void setStroke(Stroke a) { g2.setStroke(a); }
	/**
	 * Replaces g2's whole transform, while translate, rotate, scale, shear and transform compose
	 * onto the current one; all of them move where later coordinates land.
	 */
	public void setTransform(AffineTransform a) { g2.setTransform(a); }
	public void setXORMode(Color a) { g2.setXORMode(a); }
	public void shear(double a, double b) { g2.shear(a, b); }
	public void transform(AffineTransform a) { g2.transform(a); }
	/**
	 * The int form calls Graphics2D's int translate and the double form its double translate, so
	 * integer callers keep the integer overload.
	 */
	public void translate(int a, int b) { g2.translate(a, b); }
	public void translate(double a, double b) { g2.translate(a, b); }
}
