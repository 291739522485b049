/*
 * Runs a PhotoTanInputView update: run passes a fixed id through a seed-keyed switch, and case
 * 6225 calls the static updateEnabledState with the stored service; any other remainder does
 * nothing.
 */
package app.ui;

public final class TaskRunnable2 implements Runnable
{
    public final PhotoTanInputView service;

    @Override
    public final void run()
    {
        dispatch(819821);
    }

    public Object call(int id, Object... args)
    {
        return dispatch(id, args);
    }

    public TaskRunnable2(PhotoTanInputView service) {
        this.service = service;
    }

    private Object dispatch(int id, Object... args)
    {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt()))
        {
            case 6225:
                PhotoTanInputView.updateEnabledState(service);
                return null;
            default:
                return null;
        }
    }
}
