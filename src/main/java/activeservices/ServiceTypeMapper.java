/*
 * Converts a PaidAccessType into the matching ActiveServices.AccessType. A public entry point
 * delegates to a private switch.
 */
package activeservices;

import app.model2.PaidAccessType;

import kotlin.NoWhenBranchMatchedException;

public abstract class ServiceTypeMapper {

  public static final ActiveServices.AccessType toServiceType(PaidAccessType type) {
    return mapServiceType(type);
  }

  private static final ActiveServices.AccessType mapServiceType(PaidAccessType type) {
    ActiveServices.AccessType accessType;
    // diet, workout and UNKNOWN__ have mappings; any other constant throws
    // NoWhenBranchMatchedException, and a null type throws NullPointerException from the switch.
    switch (type) {
      case diet:
        accessType = ActiveServices.AccessType.DIET;
        break;
      case workout:
        accessType = ActiveServices.AccessType.WORKOUT;
        break;
      case UNKNOWN__:
        accessType = ActiveServices.AccessType.UNKNOWN;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    return accessType;
  }
}
