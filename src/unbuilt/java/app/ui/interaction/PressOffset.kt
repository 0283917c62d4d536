/*
 * Press interaction carrying one packed Long; PressCollector treats each one as a press start.
 */
package app.ui.interaction

class PressOffset(val packedValue: Long) : Interaction
