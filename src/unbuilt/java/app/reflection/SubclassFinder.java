/*
 * Holds an l_2 value and answers each query for a class with FastingEvent.neighborsOf of that
 * value and class.
 */
package app.reflection;

import kotlin.reflect.c_2;
import kotlin.reflect.l_2;

class SubclassFinder implements mb.b_2.c_2<c_2> {

    private final l_2 kotlinClass;

    public SubclassFinder(l_2 kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public Iterable<c_2> a(c_2 current) {
        return FastingEvent.neighborsOf(kotlinClass, current);

    }
}
