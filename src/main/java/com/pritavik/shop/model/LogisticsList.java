/*
 * Wraps a list of LogisticsItem records under the field ecs.
 */
package com.pritavik.shop.model;

import java.util.List;

public class LogisticsList {
	private List<LogisticsItem> ecs;

	public List<LogisticsItem> getEcs() {
		return ecs;
	}

	public void setEcs(List<LogisticsItem> ecs) {
		this.ecs = ecs;
	}
	
}
