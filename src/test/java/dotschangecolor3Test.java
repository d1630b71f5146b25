/*
 * Runs the sketch live and checks its drawn pixels: the registered post hook copies each finished
 * frame and counts it, and pixel waits on that count before reading.
 */
import static org.junit.Assert.*;
import java.io.*;
import org.junit.*;
import processing.core.PApplet;
import processing.event.MouseEvent;

public class dotschangecolor3Test {
  static dotschangecolor3 sketch = new dotschangecolor3();
  static volatile int[] frame;
  static volatile int posts;

  // Copies the pixels between frames, once draw() is done.
  public void post() {
    sketch.loadPixels();
    frame = sketch.pixels.clone();
    posts++;
  }

  @BeforeClass public static void start() throws Exception {
    sketch.registerMethod("post", new dotschangecolor3Test());
    PApplet.runSketch(new String[] { "dotschangecolor3" }, sketch);
    // Blocks until frames are drawn, so tests start on a running sketch.
    pixel(0, 0);
  }

  static int pixel(int x, int y) throws Exception {
    // Waiting for two more posts ensures one whole frame began after the call; fails after 999
    // sleeps of 10 ms.
    for (int p = posts + 2, t = 0; posts < p; t++) {
      assertTrue("no frame", t < 999);
      Thread.sleep(10);
    }
    // Row-major with width 500, so (49, 49) reads index 24549.
    return frame[y * 500 + x];
  }

  @Test public void startShowsEveryDotInFirstColourOnGrey() throws Exception {
    assertEquals(sketch.color(100, 0, 20), pixel(49, 49));
    assertEquals(500 * 500, frame.length);
    // Samples offset 23 inside each of the 10 by 10 cells, 50 pixels apart.
    for (int i = 0; i < 10; i++)
      for (int j = 0; j < 10; j++)
        assertEquals(sketch.colors[0], frame[(j * 50 + 23) * 500 + i * 50 + 23]);
  }

  @Test public void clickCyclesDotThroughColoursAndPrintsIt() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    for (int c = 1; c <= 3; c++) {
      for (int a : new int[] { MouseEvent.PRESS, MouseEvent.RELEASE, MouseEvent.CLICK })
        sketch.postEvent(new MouseEvent(null, 0, a, 0, 249, 251, PApplet.LEFT, 1));
      // The clicked dot's colour index goes 1, 2, then 0.
      assertEquals(sketch.colors[c % 3], pixel(223, 273));
    }
    assertTrue(out.toString().matches("(1\\R)+(2\\R)+"));
  }
}
