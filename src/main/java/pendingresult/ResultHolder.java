/*
 * Holds one Result that anyone may set but only subclasses and the package can read.
 */
package pendingresult;

public abstract class ResultHolder {
    private Result result;

    protected Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
