/*
 * A no-argument action whose run may throw InterruptedException or ExecutionException.
 */
package util.function;

import java.util.concurrent.ExecutionException;

public interface ThrowingTask {
    
    void run() throws InterruptedException, ExecutionException;
}
