package product

/** Product models of the purchase screen. */
object ProductModels {
    /** The product on sale that the purchase screen binds. */
    class SaleProduct
}
