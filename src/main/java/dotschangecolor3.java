/*
 * Draws a grid of dots whose colours come from per-cell states 0 to 2 in dots; draw repaints the
 * grid each frame from that array, and each mouse click advances one cell's state.
 */
import processing.core.PApplet;

public class dotschangecolor3 extends PApplet {

int dotsize;
int gridsize ;
int hordots ;
int vertdots;
int[][] dots;
int[] colors=new int[3];
 
public void settings() {
  size(500, 500);
}

public void setup() {
  noStroke();
  colorMode(HSB, 100, 100, 100);

   dotsize=46;
   gridsize=50;
  
   colors[0]=color(100,0,0);
    colors[1]=color(100,0,100);
    colors[2]=color(13,99,99);
  // 500 / 50 gives 10 cells per side.
  hordots=width/gridsize;
vertdots=width/gridsize;
   dots=new int[hordots][vertdots];
  for(int i=1;i<hordots;i++){
    for(int j=1;j<vertdots;j++){
      dots[i][j]=0;
    }
  }
}
 
public void draw() {

  background(100, 0, 20);
  ellipseMode(CORNER);
for(int i=0;i<dots.length;i++){
  for(int j=0;j<dots.length;j++){
int dotState=dots[i][j];
    if(dotState!=0)println(dotState);
fill(colors[dotState]);
  ellipse(i*gridsize,j*gridsize,dotsize,dotsize);  
 }
}

}

// Cycle the clicked dot through the three colours.
public void mouseClicked(){
// Integer division maps a pixel to a cell, e.g. mouseX 137 gives column 2.
int col=mouseX/gridsize;
int row=mouseY/gridsize;
dots[col][row]++;
// Wraps 3 back to 0, so states cycle 0, 1, 2.
dots[col][row]%=3;
}
 static public void main(String[] args) {
    String[] appletArgs = new String[] { "dotschangecolor3" };
    if (args != null) {
      PApplet.main(concat(appletArgs, args));
    } else {
      PApplet.main(appletArgs);
    }
  }
}
