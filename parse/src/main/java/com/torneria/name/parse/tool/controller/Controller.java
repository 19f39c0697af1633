package com.torneria.name.parse.tool.controller;

import com.torneria.name.parse.tool.pojo.InputObject;

/**
 * One processing job: validateInput runs first, then doProcessing, which may call createInput
 * itself.
 */
public interface Controller {
	public void doProcessing(InputObject inputObject);
	/**
	 * Create the input source used for processing
	 * @param inputObject
	 */
	public void createInput(InputObject inputObject);
	public void validateInput(InputObject inputObject);
}
