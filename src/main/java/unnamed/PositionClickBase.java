/*
 * Click listener base that carries the adapter position of its view, 0 until setPosition is
 * called; subclasses read it in onClick.
 */
package unnamed;

import android.view.View;

public abstract class PositionClickBase implements View.OnClickListener {
    protected int position = 0;

    public void setPosition(int position) {
        this.position = position;
    }


}
