package loginterface;

/**
 * Monitor de erros de thread.
 */
public interface MonitorErrosThread {
}
