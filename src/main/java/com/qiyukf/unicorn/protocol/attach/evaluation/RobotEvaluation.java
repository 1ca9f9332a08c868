package com.qiyukf.unicorn.protocol.attach.evaluation;

/**
 * How bot answers are rated: the same settings as a staff evaluation.
 */
public class RobotEvaluation extends CustomerEvaluation {
}
