/*
 * A when used as an expression over this type must cover all four states, so adding a state makes
 * those fail to compile.
 */
package app.bindings

/**
 * Where the programs screen's load stands: not started, loading, loaded, or failed (ProgramsView.state;
 * BaseProgramsFragment renders each).
 */
enum class ProgramState {
    STANDBY,
    DOWNLOADING,
    SUCCESS,
    ERROR
}
