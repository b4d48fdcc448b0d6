/*
 * Coalesces repaint requests for a JGraph on a background thread. Callers only mark a repaint as
 * pending, and the loop wakes every millis milliseconds and performs at most one editor.repaint()
 * per wake-up, however many requests arrived. The constructor starts the thread itself, and die
 * ends the loop only after the current sleep.
 */
package grace.editor;

public class RepaintThread extends Thread
{
    // Class data
    private static int threadCount = 0;

    // Instance data
    // Set before start, so that a die before run begins is not undone.
    private volatile boolean running = true;
    private volatile boolean repaintPending;
    private int millis;
    private JGraph editor;

    // Runnable interface implementation
    public void run() {
        while(running){
            try{
                // An interrupt only shortens the sleep; the loop then checks the pending flag and
                // running as usual.
                Thread.sleep(millis);
            } catch (InterruptedException e) {}
            if(repaintPending) repaint();
        }
    }

    public void die() {
        running = false;
    }

    public void quequeRepaint() {
        repaintPending = true;
    }

    public void flush() {
        // Repaints at once on the caller's thread instead of waiting for the next wake-up.
        if (repaintPending) {
            repaint();
        }
    }

    private void repaint() {
        // The flag is cleared before repainting, so a request made during the repaint is kept for
        // the next round.
        repaintPending = false;
        editor.repaint();
    }

    // Accessors
    public void setWaiting(int millis) {
        // A new interval takes effect once the current sleep ends.
        this.millis = millis;
    }

    public int getWaiting() {
        return millis;
    }

    // Constructors
    public RepaintThread(JGraph graph) {
        this(graph, 20);
    }

    public RepaintThread(JGraph editor, int millis) {
        super("JGraph Repaint Request Thread " + threadCount++);

        this.editor = editor;
        this.millis = millis;

        start();
    }
}
