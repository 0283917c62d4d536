/*
 * Keeps up to maxPoolSize released objects in a fixed array and hands them back last in, first
 * out. Slots 0 to b-1 hold pooled instances and all higher slots are null.
 */
package pool

open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
    private val a: Array<Any?>
    private var b = 0

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            this.a = arrayOfNulls(maxPoolSize)
        }
    }

    /**
     * Compares by identity, not equals, scanning only the filled slots.
     */
    private fun c(instance: Any?): Boolean {
        val count = this.b
        for (i in 0..<count) {
            if (this.a[i] === instance) {
                return true
            }
        }
        return false
    }

    /**
     * Releasing an instance already pooled throws; with a pool of size 2 that is full, a third
     * release returns false and the object is not kept.
     */
    override fun release(instance: T): Boolean {
        if (this.c(instance)) {
            throw IllegalStateException("Already in the pool!")
        } else if (b < this.a.size) {
            this.a[b] = instance
            this.b++
            return true
        } else {
            return false
        }
    }

    override fun acquire(): T? {
        return if (this.b > 0) {
            val lastPooledIndex = this.b - 1
            // The top slot is cleared so the pool no longer holds a reference to the handed-out
            // object.
            val instance = a[lastPooledIndex] as T
            a[lastPooledIndex] = null
            this.b--
            instance
        } else {
            null
        }
    }
}
