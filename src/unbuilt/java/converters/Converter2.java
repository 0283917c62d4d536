/*
 * Contract that turns one Input into one Output through convert.
 */
package converters;

import outputs.Output;

import inputs.Input;

public interface Converter2 {
    Output convert(Input input);
}
