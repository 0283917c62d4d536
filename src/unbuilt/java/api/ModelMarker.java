/*
 * Marker interface that extends BaseModel and declares no members of its own.
 */
package api;

import model.BaseModel;

public interface ModelMarker 
extends BaseModel {}
