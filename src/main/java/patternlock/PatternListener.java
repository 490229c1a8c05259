/*
 * Has the same adapter shape as the lockpattern listener. Here, though, the abstract method
 * overloads onPatternComplete with its arguments reversed, so subclasses implement the
 * String-first form.
 */
package patternlock;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mUtils.mExtra.MaterialLockView;

import java.util.ArrayList;
import java.util.List;

/** A MaterialLockView listener that only takes the completed pattern. */
public abstract class PatternListener implements MaterialLockView.PatternListener {

    public abstract void onPatternComplete(String simplePattern, ArrayList pattern);

    @Override
    public void onPatternChange(List<MaterialLockView.Cell> pattern) {
    }

    @Override
    public void onPatternComplete(List<MaterialLockView.Cell> pattern, String simplePattern) {
        // The argument types select the String-first overload, so this call does not recurse. A
        // null pattern becomes an empty list.
        onPatternComplete(simplePattern, pattern == null ? new ArrayList() : new ArrayList(pattern));
    }
}
