/*
 * Base click listener that holds a settable list position, 0 by default, for a subclass's onClick
 * to read.
 */
package unnamed;

import android.view.View;

public abstract class PositionedClickListener implements View.OnClickListener {
    protected int position;

    public PositionedClickListener(){
        this(0);
    }
    public PositionedClickListener(int p){
        position = p;
    }
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
