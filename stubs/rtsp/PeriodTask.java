// Stand-in for RtspMediaPeriod's posted lambdas: kind 0 ends the tracks; both kinds then try to finish preparing.
package rtsp;

public class PeriodTask implements Runnable {
    private final RtspPeriod period;
    private final int kind;

    public PeriodTask(RtspPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) period.tracksEnded = true;
        period.maybeFinishPrepare();
    }
}
