/*
 * Accumulates an extent over repeated updates. The left edge x1 and top refY only shrink, while
 * the right edge x2, refHeight and diff only grow. A fresh instance is the neutral start,
 * actTransInfo applies each update, and getCurrentCopy takes a snapshot that later updates leave
 * unchanged.
 */
package com.capgemini.carvdm.graph.intermediate;

public class TransitionInfo {
	public double x1;
	public double x2;	
	public double refY;
	public double refHeight;
	public double diff;
	
	/**
	 * Minima start at MAX_VALUE so the first update takes its argument. Maxima start at 0.0, so
	 * negative inputs never bring them below zero.
	 */
	public TransitionInfo() {
		x1 = Double.MAX_VALUE;
		x2 = 0.0;
		refY =  Double.MAX_VALUE;
		refHeight = 0.0;
		diff = 0.0;
	}
	
	public void actTransInfo( double x1, double x2, double refY, double refHeight, double diff) {
		// Example: fresh, then (10,50,20,30,2) and (5,40,25,10,4) gives x1=5, x2=50, refY=20,
		// refHeight=30, diff=4.
		this.x1 = Math.min(this.x1, x1);
		this.x2 = Math.max(this.x2, x2);
		this.refY = Math.min(this.refY, refY);
		this.refHeight = Math.max(this.refHeight, refHeight);
		this.diff = Math.max(this.diff, diff);
	}
	
	
	public TransitionInfo getCurrentCopy() {
		TransitionInfo copy = new TransitionInfo();
		copy.x1 = this.x1;
		copy.x2 = this.x2;
		copy.refY = this.refY;
		copy.refHeight = this.refHeight;
		copy.diff = this.diff;
		return copy;				
	}
	
	@Override
	public boolean equals(Object o) {
		if (o instanceof TransitionInfo) {
			TransitionInfo tInfo = (TransitionInfo) o;
			return x1 == tInfo.x1 &&
					x2 == tInfo.x2 &&
					refY == tInfo.refY &&
					refHeight == tInfo.refHeight &&
					diff == tInfo.diff;
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		int h = hashOf(x1);
		h = 31 * h + hashOf(x2);
		h = 31 * h + hashOf(refY);
		h = 31 * h + hashOf(refHeight);
		h = 31 * h + hashOf(diff);
		return h;
	}
	
	private static int hashOf(double d) {
		// 0.0 and -0.0 are equal under ==, so they must hash alike
		long bits = Double.doubleToLongBits(d == 0.0 ? 0.0 : d);
		return (int) (bits ^ (bits >>> 32));
	}
	
	@Override
	public String toString() {
		return "[x1=" + this.x1 + ",x2=" + this.x2 + ",refY=" + this.refY + ",refHeight=" + this.refHeight + ",diff=" + this.diff + "]";
	}
	
	/**
	 * Returns true as soon as any one field is larger, so it is not an ordering. With a.x1=5,
	 * a.x2=1 and b.x1=3, b.x2=9, both a.isGreaterThen(b) and b.isGreaterThen(a) are true.
	 */
	public boolean isGreaterThen(TransitionInfo tInfo) {
		if (this.x1 > tInfo.x1)
			return true;
		if (this.x2 > tInfo.x2)
			return true;
		if (this.refY > tInfo.refY)
			return true;
		if (this.refHeight > tInfo.refHeight)
			return true;
		if (this.diff > tInfo.diff)
			return true;
		
		return false;
	}
	
	
	
}
