/*
 * Holds a crash report together with the session id it belongs to; both are required, and a null
 * for either throws at construction. `equals` accepts any `ReportWithSession` and compares through
 * its getters. `hashCode` combines the two field hashes with the multiplier 1000003.
 */
package unnamed;

public final class ReportWithSessionId extends ReportWithSession {

  public final CrashReport report;
  public final String sessionId;

  public ReportWithSessionId(CrashReport report, String sessionId) {
    // The report is checked and stored before the session id is checked, so a null report is
    // reported first.
    if (report == null) {
      throw new NullPointerException("Null report");
    }
    this.report = report;
    if (sessionId == null) {
      throw new NullPointerException("Null sessionId");
    }
    this.sessionId = sessionId;
  }

  @Override
  public CrashReport getReport() {
    return report;
  }

  @Override
  public String getSessionId() {
    return sessionId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ReportWithSession) {
      ReportWithSession that = (ReportWithSession) o;
      return (this.report.equals(that.getReport()))
              && (this.sessionId.equals(that.getSessionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Int overflow wraps here. With both field hashes 0, the result is 1000003 squared truncated
    // to 32 bits, which is -721379959.
    int hash = 1;
    hash *= 1000003;
    hash ^= this.report.hashCode();
    hash *= 1000003;
    hash ^= this.sessionId.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "CrashlyticsReportWithSessionId{"
            + "report=" + report + ", "
            + "sessionId=" + sessionId
            + "}";
  }

}
