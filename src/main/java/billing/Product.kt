package billing

/** A product of the billing library, as ProductPlanItem.of takes it. */
class Product
