/*
 * Reduces MaterialLockView's two callbacks to one. Changes made while drawing are ignored; on
 * completion, subclasses get the password first and then a list of the cells.
 */
package lockpattern;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mUtils.mExtra.MaterialLockView;

import java.util.ArrayList;
import java.util.List;

/** A MaterialLockView listener that only takes the entered pattern. */
public abstract class PatternListener implements MaterialLockView.PatternListener {

    public abstract void onPatternEntered(String password, ArrayList pattern);

    @Override
    public void onPatternChange(List<MaterialLockView.Cell> pattern) {
    }

    @Override
    public void onPatternComplete(List<MaterialLockView.Cell> pattern, String password) {
        // A null pattern becomes an empty list; otherwise a new ArrayList is built, so the
        // subclass may change it without touching the view's own list.
        onPatternEntered(password, pattern == null ? new ArrayList() : new ArrayList(pattern));
    }
}
