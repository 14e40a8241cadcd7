/*
 * Runnable that carries one pair of received and sent byte counts and reports them to the traffic
 * counter's listener when run, so the report can be posted to another thread.
 */
package vpn.transport;

public final class TrafficReportTask implements Runnable {

    public final TrafficCounter counter;
    public final long bytesRx;
    public final long bytesTx;

    public TrafficReportTask(TrafficCounter counter, long bytesRx, long bytesTx) {
        this.counter = counter;
        this.bytesRx = bytesRx;
        this.bytesTx = bytesTx;
    }

    @Override
    public final void run() {
        counter.listener.report(bytesRx, bytesTx);
    }
}
