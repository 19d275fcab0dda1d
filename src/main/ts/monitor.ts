import { aws_cloudwatch as cloudwatch } from 'aws-cdk-lib';
import { Construct } from 'constructs';
import { IWatchful } from './watchful';

/**
 * Alarms, each on a metric going above its threshold, by construct id.
 */
export type Alarms = { [id: string]: [cloudwatch.IMetric, number] };

/**
 * Graphs, each of one or more metrics, by title.
 */
export type Graphs = { [title: string]: cloudwatch.IMetric[] };

/**
 * Registers the alarms with the watchful and adds a dashboard section with the graphs.
 */
export function monitor(scope: Construct, watchful: IWatchful, title: string, alarms: Alarms, graphs: Graphs): void {
  for (const [id, [metric, threshold]] of Object.entries(alarms)) {
    watchful.addAlarm(new cloudwatch.Alarm(scope, id, {
      metric,
      threshold,
      evaluationPeriods: 3,
      comparisonOperator: cloudwatch.ComparisonOperator.GREATER_THAN_THRESHOLD,
      alarmDescription: `${title}: ${id} above ${threshold}`,
    }));
  }
  const titles = Object.keys(graphs);
  watchful.addSection(title);
  watchful.addWidgets(...titles.map(graph => new cloudwatch.GraphWidget({ title: graph, left: graphs[graph], width: 24 / titles.length })));
}
