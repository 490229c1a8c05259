/*
 * A view model with one public flag, active, which is false until it is set.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

public class AppViewModel extends ViewModel {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
