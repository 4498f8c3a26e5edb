/*
 * Plain holder for one scene's floor, scene, domain and shortcut settings, filled through setters
 * and read back through getters; ScenesModel hands it back inside a BaseResponse from the
 * scene-details query.
 */
package cn.jaltevio.smarthome.mvp.model;

public class SceneSetDetailsBean {

	private String floorId;
	private String sceneId;
	/**
	 * Exposed as the boolean property read by isShortcut and written by setShortcut, so the
	 * accessors do not match the field's own name.
	 */
	private boolean isShortcut;
	private String domainType;
	private String domainId;

	public void setShortcut(boolean shortcut) {
		isShortcut = shortcut;
	}

	public void setDomainType(String domainType) {
		this.domainType = domainType;
	}

	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}

	public void setFloorId(String floorId) {
		this.floorId = floorId;
	}

	public void setSceneId(String sceneId) {
		this.sceneId = sceneId;
	}

	public String getDomainType() {
		return domainType;
	}

	public String getDomainId() {
		return domainId;
	}

	public String getFloorId() {
		return floorId;
	}

	public String getSceneId() {
		return sceneId;
	}

	public boolean isShortcut() {
		return isShortcut;
	}
}
