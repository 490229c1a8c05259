/*
 * Decides, for each directory entry, whether its file name is accepted by delegating to one of two
 * static CrashlyticsReportPersistence checks, chosen once at construction.
 */
package filter;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFilenameFilter implements FilenameFilter {

  // Selects which of the two report filters is applied
  public final int type;

  public ReportFilenameFilter(int type) {
    this.type = type;
  }

  @Override
  public boolean accept(File directory, String filename) {
    // Every nonzero type, not just 1, uses d; only 0 falls through to b.
    if (type != 0) {
      return CrashlyticsReportPersistence.d(directory, filename);
    }

    return CrashlyticsReportPersistence.b(directory, filename);
  }
}
