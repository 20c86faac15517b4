/*
 * Records one link between an area and a service center by raw Long ids only, with an int status,
 * a cause string and a display flag. No object references are held, so a caller must resolve both
 * ids itself.
 */
package com.pritavik.shop.vo.sercenter;

import com.pritavik.shop.vo.BaseEntity;

/**
*<p>Title: 服务中心负责区域</p>
*/

public class ServicePrecinct extends BaseEntity<Long>
{

	private static final long	serialVersionUID	= 7502611027696847025L;
	private Long				id;
	private Long				area_id;
	private Long				service_id;
	private int					status;
	private String				cause;
	/**
	 * display is a primitive boolean, so a new row reads false until setDisplay(true) is called.
	 */
	private boolean				display;
	
	public Long getArea_id()
	{
		return area_id;
	}
	
	public String getCause()
	{
		return cause;
	}
	
	public Long getId()
	{
		return id;
	}
	
	public Long getService_id()
	{
		return service_id;
	}
	
	public int getStatus()
	{
		return status;
	}
	
	public boolean isDisplay()
	{
		return display;
	}
	
	public void setArea_id(Long area_id)
	{
		this.area_id = area_id;
	}
	
	public void setCause(String cause)
	{
		this.cause = cause;
	}
	
	public void setDisplay(boolean display)
	{
		this.display = display;
	}
	
	public void setId(Long id)
	{
		this.id = id;
	}
	
	public void setService_id(Long service_id)
	{
		this.service_id = service_id;
	}
	
	public void setStatus(int status)
	{
		this.status = status;
	}
	
}
